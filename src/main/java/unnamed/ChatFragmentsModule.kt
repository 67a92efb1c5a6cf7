/*
 * Dagger module listing the chat, gift and recharge fragments and dialogs that can receive member
 * injection through dagger.android. Each abstract method annotated with
 * @ContributesAndroidInjector makes Dagger generate an injector subcomponent for its return type.
 * App code never calls these methods; only the declared return types matter, so a fragment left
 * out here cannot be injected this way.
 */
package unnamed

import com.jalberex.video.chat.business.message.ChatPageFragment
import com.jalberex.video.chat.business.message.GiftListChatBackFragment
import com.jalberex.video.chat.business.message.dialog.AddPhraseFragment
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialog
import com.jalberex.video.chat.business.message.dialog.GetGiftFragment
import com.jalberex.video.chat.business.message.dialog.GetVideoEnvelopeFragment
import com.jalberex.video.chat.business.message.dialog.GiftFragment
import com.jalberex.video.chat.business.message.dialog.GiftListChipFragment
import com.jalberex.video.chat.business.message.dialog.QAMessageFragment
import com.jalberex.video.chat.business.recharge.RechargeDialogFragment
import com.jalberex.video.chat.business.recharge.RechargeListChipFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChatFragmentsModule : PayFragmentModule(){


    /**
     * Dialog classes are contributed exactly like fragments, because the injector depends only on
     * the declared class.
     */
    @ContributesAndroidInjector
    abstract fun bindChatSayHiDialog(): ChatSayHiDialog


    @ContributesAndroidInjector
    abstract fun bindAddPhraseFragment(): AddPhraseFragment

    @ContributesAndroidInjector
    abstract fun bindChatPageFragment(): ChatPageFragment

    @ContributesAndroidInjector
    abstract fun bindGetGiftFragment(): GetGiftFragment

    @ContributesAndroidInjector
    abstract fun bindGetVideoEnvelopeFragment(): GetVideoEnvelopeFragment


    @ContributesAndroidInjector
    abstract fun bindGiftListChatBackFragment(): GiftListChatBackFragment

    @ContributesAndroidInjector
    abstract fun bindGiftFragment(): GiftFragment


    /**
     * 礼物列表 Fragment
     */
    @ContributesAndroidInjector
    abstract fun bindGiftListChipFragment(): GiftListChipFragment

    @ContributesAndroidInjector
    abstract fun bindQAMessageFragment(): QAMessageFragment

    @ContributesAndroidInjector
    abstract fun bindRechargeDialogFragment(): RechargeDialogFragment

    /**
     * A class bound twice within one component makes Dagger fail with a duplicate map key, which
     * also covers classes that PayFragmentModule may already contribute.
     */
    @ContributesAndroidInjector
    abstract fun bindRechargeListChipFragment(): RechargeListChipFragment

}
