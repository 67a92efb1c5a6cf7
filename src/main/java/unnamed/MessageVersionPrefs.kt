package unnamed

/** The message versions the IM login reports, reset when the server asks for a full resync. */
class MessageVersionPrefs private constructor() {
    fun setUserVersion(version: Long) {
        ImConnectionManager.setUserMessageVersion(version)
        ImConnectionManager.getImManager().updateUserMessageVersion(version)
    }

    fun setSysVersion(version: Long) {
        ImConnectionManager.setSysMessageVersion(version)
        ImConnectionManager.getImManager().updateSysMessageVersion(version)
    }

    companion object {
        private val instance = MessageVersionPrefs()

        fun getInstance(): MessageVersionPrefs = instance
    }
}
