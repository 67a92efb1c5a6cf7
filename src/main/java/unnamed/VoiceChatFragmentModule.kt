/*
 * A Dagger module extending PayFragmentModule that has Dagger Android generate an injector for
 * VoiceChatFragment.
 */
package unnamed

import com.jalberex.video.chat.business.voicechat.VoiceChatFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class VoiceChatFragmentModule : PayFragmentModule() {
    @ContributesAndroidInjector
    abstract fun getVoiceChatFragment(): VoiceChatFragment
}
