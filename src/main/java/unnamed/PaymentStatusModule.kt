/*
 * Dagger module that generates an Android injector for PaymentStatusFragment so it receives
 * injected dependencies.
 */
package unnamed

import com.jalberex.video.chat.business.pay.PaymentStatusFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class PaymentStatusModule {

    @ContributesAndroidInjector
    abstract fun providePaymentStatusFragment(): PaymentStatusFragment
}
