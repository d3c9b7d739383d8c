package com.nordevia.appcomponents.di.builder;

import com.nordevia.bookings.ActivityMyBookings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityMyBookings and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindMyBookingsActivity.ActivityMyBookingsSubcomponent.class)
public abstract class ActivityBuilder_BindMyBookingsActivity {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_BindMyBookingsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityMyBookings.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityMyBookingsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityMyBookingsSubcomponent extends AndroidInjector<ActivityMyBookings> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityMyBookings> {
        }
    }
}
