package unnamed

/**
 * onRecvCustomCommand takes only nullable values, so implementers must handle any of cmd,
 * platform, version or data being absent.
 */
interface ImListener {
    /**
     * Called when a message is received.
     * @param fromAccount sender account
     * @param message message sent
     */
    fun onMessageReceived(fromAccount: String, message: StreamMediaState)

    /**
     * Called when the session is expired
     */
    fun onSessionExpired(tag: String)

    /**
     * Called when connected lost
     */
    fun onConnectionLost(tag: String)

    /**
     * 自定义消息通知回调
     * cmd：命令
     * platform：客户端平台
     * version：版本号
     * data：数据
     */
    fun onRecvCustomCommand(cmd: String?, platform: String?, version: String?, data: String?)
}
