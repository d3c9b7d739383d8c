package com.nordevia.appcomponents.di.builder;

import com.nordevia.payment.ActivityCollectPayment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityCollectPayment and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideCollectPaymentActivity.ActivityCollectPaymentSubcomponent.class)
public abstract class ActivityBuilder_ProvideCollectPaymentActivity {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideCollectPaymentActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityCollectPayment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityCollectPaymentSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityCollectPaymentSubcomponent extends AndroidInjector<ActivityCollectPayment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCollectPayment> {
        }
    }
}
