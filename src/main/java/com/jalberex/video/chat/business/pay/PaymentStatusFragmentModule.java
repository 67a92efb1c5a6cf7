/*
 * Sets up a subcomponent that injects PaymentStatusFragment, and maps its factory under that class
 * key so a DispatchingAndroidInjector can route the fragment's injection to it.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = PaymentStatusFragmentModule.PaymentStatusFragmentSubcomponent.class)
public abstract class PaymentStatusFragmentModule {

    /**
     * The module declares only abstract bindings and needs no instance.
     */
    private PaymentStatusFragmentModule() {}

    /**
     * Only one entry with this class key is allowed in the map; Dagger fails the build on a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentStatusFragment.class)
    public abstract AndroidInjector.Factory<?> bindPaymentStatusFragmentInjectorFactory(PaymentStatusFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PaymentStatusFragmentSubcomponent extends AndroidInjector<PaymentStatusFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PaymentStatusFragment> {
        }
    }

}
