package unnamed

import androidx.fragment.app.Fragment
import com.belderia.pepper.proto.LoginRegisterInfoOuterClass
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.common.UserConfig
import com.videochat.video.R

/**
 * Guards a sign-in that returns another account than the one stored on this device: the user
 * confirms the switch before the sign-in goes on.
 */
class LoginHelper(private val userViewModel: UserViewModel) {

    fun checkAccount(uid: Long, fragment: Fragment, onContinue: () -> Unit) {
        fragment.showDialog(
            content = fragment.getString(R.string.login_switch_account, uid.toString()),
            okListener = { onContinue() }
        )
    }

    fun confirmLoginSwitch(uid: Long, fragment: Fragment, onContinue: () -> Unit) = checkAccount(uid, fragment, onContinue)

    fun checkProfile(uid: Long, fragment: Fragment, onContinue: () -> Unit) = checkAccount(uid, fragment, onContinue)

    companion object {
        /** True when a different account is still signed in here. */
        fun shouldCheckAccount(profile: LoginRegisterInfoOuterClass.LoginRegisterInfo?): Boolean {
            val current = UserConfig.uid ?: 0L
            return profile != null && current != 0L && !UserConfig.userToken.isNullOrEmpty() && current != profile.uid
        }

        fun isAlreadyLoggedIn(profile: LoginRegisterInfoOuterClass.LoginRegisterInfo?) = shouldCheckAccount(profile)

        fun isNewProfile(profile: LoginRegisterInfoOuterClass.LoginRegisterInfo?) = shouldCheckAccount(profile)
    }
}

typealias ProfileHelper = LoginHelper
