package com.nordevia.appcomponents.di.builder;

import com.nordevia.bookings.feedback.ActivityBookingFeedback;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityBookingFeedback and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindActivityBookingFeedback.ActivityBookingFeedbackSubcomponent.class)
public abstract class ActivityBuilder_BindActivityBookingFeedback {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_BindActivityBookingFeedback() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityBookingFeedback.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBookingFeedbackSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityBookingFeedbackSubcomponent extends AndroidInjector<ActivityBookingFeedback> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityBookingFeedback> {
        }
    }
}
