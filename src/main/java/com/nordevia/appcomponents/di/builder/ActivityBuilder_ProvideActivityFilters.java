package com.nordevia.appcomponents.di.builder;

import com.nordevia.publishtrip.photoeditor.ActivityMediaEditor;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class name says filters, but this module binds the injector for ActivityMediaEditor.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityFilters.ActivityMediaEditorSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityFilters {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityFilters() {
    }

    @Subcomponent
    public interface ActivityMediaEditorSubcomponent extends AndroidInjector<ActivityMediaEditor> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityMediaEditor> {
        }
    }

}
