package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.history.ActivityLeadPurchaseHistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityLeadPurchaseHistory and puts its factory into
 * the injector map under the activity's class, which is the key DispatchingAndroidInjector looks
 * up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityLeadPurchaseHistory.ActivityLeadPurchaseHistorySubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityLeadPurchaseHistory {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityLeadPurchaseHistory() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityLeadPurchaseHistory.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityLeadPurchaseHistorySubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityLeadPurchaseHistorySubcomponent extends AndroidInjector<ActivityLeadPurchaseHistory> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityLeadPurchaseHistory> {
        }
    }
}
