package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.collection.ActivityCollectionDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityCollectionDetails and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityCollectionDetails.ActivityCollectionDetailsSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityCollectionDetails {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityCollectionDetails() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityCollectionDetails.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityCollectionDetailsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityCollectionDetailsSubcomponent extends AndroidInjector<ActivityCollectionDetails> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCollectionDetails> {
        }
    }
}
