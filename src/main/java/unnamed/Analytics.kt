package unnamed

import android.os.Bundle

/**
 * The event tracker under the names the screens use; every event goes through
 * BuriedPointManager.track (Firebase plus the server upload of allowed events).
 */
object Analytics {
    fun logEvent(name: String, statVar1: String? = "", statVar2: String? = "", statVar3: String? = "", statVar4: Int? = -1) {
        BuriedPointManager.track(name, statVar1, statVar2, statVar3, statInt1 = statVar4)
    }

    /** An event with ready-made parameters goes to Firebase as it is. */
    fun logEvent(name: String, params: Bundle) {
        AppConfig.getFirebaseAnalytics().logEvent(name, params)
    }

    fun trackEvent(name: String, statVar1: String? = "", channelId: Any? = "") {
        BuriedPointManager.track(name, statVar1, channelId?.toString())
    }

    fun onEvent(name: String, type: Int? = -1) {
        BuriedPointManager.track(name, statInt1 = type)
    }

    fun report(name: String, statVar1: String? = "", statVar2: String? = "", statVar3: String? = "", statVar4: Int? = -1, statVar5: Int? = -1, statVar6: Int? = -1) {
        BuriedPointManager.track(name, statVar1, statVar2, statVar3, statInt1 = statVar4, statInt2 = statVar5, statInt3 = statVar6)
    }

    fun log(name: String, statVar1: String? = "", type: Int? = -1, count: Int? = -1) {
        BuriedPointManager.track(name, statVar1, statInt1 = type, statInt2 = count)
    }

    fun track(name: String, statVar1: String? = "", statVar2: String? = "", statVar3: String? = "") {
        BuriedPointManager.track(name, statVar1, statVar2, statVar3)
    }

    /** A chat line sent in a conversation: who sent it, to whom, and the text. */
    fun reportChat(toUid: Long?, fromUid: Long?, text: String?) {
        BuriedPointManager.track("chat_report", fromUid?.toString(), toUid?.toString(), text)
    }
}
