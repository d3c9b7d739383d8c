package com.nordevia.appcomponents.di.builder;

import com.nordevia.publishtrip.photoeditor.ActivityMediaEditor;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The class name says filters, but this module binds the injector for ActivityMediaEditor; its
 * factory goes into the injector map under the activity's class.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityFilters.ActivityMediaEditorSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityFilters {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityFilters() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityMediaEditor.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityMediaEditorSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityMediaEditorSubcomponent extends AndroidInjector<ActivityMediaEditor> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityMediaEditor> {
        }
    }

}
