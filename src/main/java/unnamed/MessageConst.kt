package unnamed

/** Row states of chat messages and which commands are stored and listed. */
object MessageConst {
    const val sendStatusSending = 0
    const val sendStatusSuccess = 1
    const val sendStatusFail = 2
    const val readFlagRead = 1
    const val msgStatusHandled = 1
    const val msgFromTypeHint = 1
    const val msgFromTypeRetract = MessageSendType.TIPS_WITHDRAWN
    const val chatSendTypeDefault = 0
    const val chatSendTypeReplied = 0
    const val onlineState = 1
    const val offlineState = 2
    /** Messages sent by the other side (chatSendType / direction filter in queries). */
    const val receiveType = 1
    const val systemUid = MessageSendType.SYSTEM_UID
    const val serviceUid = MessageSendType.SERVICE_UID
    const val visitorUid = MessageSendType.VISITOR_UID

    private val savedCmds = setOf(
        2000, 2001, 2002, 2003, 2005, 2007, 2008, 2009, 2010, 2011, 2019, 2021, 2023, 2025, 2037, 2039, 2041,
        2043, 2044, 2045, 2047, 2048, 2050, 2051, 2059, 2065, 2092, 2093, 2095
    )

    private val listedCmds = setOf(
        2001, 2002, 2003, 2004, 2005, 2007, 2009, 2011, 2019, 2021, 2025, 2037, 2039, 2043, 2044, 2048, 2050, 2051, 2065
    )

    /** Commands kept in the local chat history (the rest are only dispatched). */
    fun needSave(cmd: Int): Boolean = cmd in savedCmds

    /** Commands that become a conversation's last message. */
    fun showInList(cmd: Int): Boolean = cmd in listedCmds
}
