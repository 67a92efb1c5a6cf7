package unnamed

/** One action of the report sheet: what the caller does ([actionType]) and its label (text, else textRes). */
data class ReportItem(val actionType: Int, val textRes: Int, val text: String? = null)

/** The block / unblock action lists of the report sheet. */
object BlockItems {
    fun blockActionItems(): List<ReportItem> = arrayListOf(ReportItem(2, com.videochat.video.R.string.black_shield))

    fun unblockActionItems(): List<ReportItem> = arrayListOf(ReportItem(3, com.videochat.video.R.string.black_shield_cancel))
}
