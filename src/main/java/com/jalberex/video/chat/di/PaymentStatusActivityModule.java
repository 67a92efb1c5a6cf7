/*
 * Sets up injection for PaymentStatusActivity. A subcomponent including PaymentStatusModule is
 * created per activity through the factory that this module binds into the class-keyed injector
 * map.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.pay.PaymentStatusActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import unnamed.PaymentStatusModule;
import dagger.Subcomponent;

@Module(subcomponents = PaymentStatusActivityModule.PaymentStatusActivitySubcomponent.class)
public abstract class PaymentStatusActivityModule {

    private PaymentStatusActivityModule() {}

    /**
     * PaymentStatusModule's bindings exist only inside this subcomponent, and only for the
     * activity instance passed to create.
     */
    @Subcomponent(modules = {
            PaymentStatusModule.class
    })
    public interface PaymentStatusActivitySubcomponent extends AndroidInjector<PaymentStatusActivity> {

        @Subcomponent.Factory
        interface PaymentStatusActivitySubcomponentBuilder extends AndroidInjector.Factory<PaymentStatusActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentStatusActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindPaymentStatusActivityInjectorFactory(PaymentStatusActivitySubcomponent.PaymentStatusActivitySubcomponentBuilder builder);
}
