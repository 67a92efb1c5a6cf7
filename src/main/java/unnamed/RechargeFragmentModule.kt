/*
 * Dagger module, inheriting PayFragmentModule's bindings, whose @ContributesAndroidInjector
 * methods each have dagger-android generate a separate injector subcomponent for the recharge list
 * chip, video red-envelope and recharge dialog fragments.
 */
package unnamed

import com.jalberex.video.chat.business.message.VideoRedEnvelopeFragment
import com.jalberex.video.chat.business.recharge.RechargeDialogFragment
import com.jalberex.video.chat.business.recharge.RechargeListChipFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RechargeFragmentModule : PayFragmentModule() {


    @ContributesAndroidInjector
    abstract fun bindRechargeListChipFragment(): RechargeListChipFragment

    @ContributesAndroidInjector
    abstract fun bindVideoRedEnvelopeFragment(): VideoRedEnvelopeFragment

    @ContributesAndroidInjector
    abstract fun bindRechargeDialogFragment(): RechargeDialogFragment

}
