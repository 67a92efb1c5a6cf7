package unnamed

/** The message versions the IM login reports, reset when the server asks for a full resync. */
class MessageVersionPrefs private constructor() {
    fun setUserVersion(version: Long) {
        MatchPrefetcher.setUserMessageVersion(version)
        MatchPrefetcher.getImManager().updateUserMessageVersion(version)
    }

    fun setSysVersion(version: Long) {
        MatchPrefetcher.setSysMessageVersion(version)
        MatchPrefetcher.getImManager().updateSysMessageVersion(version)
    }

    companion object {
        private val instance = MessageVersionPrefs()

        fun getInstance(): MessageVersionPrefs = instance
    }
}
