package unnamed

/**
 * What the user chose in the report dialog of a live room's user card: type 1 block the user,
 * type 2 report (the room is closed and the user hidden).
 */
data class ReportResult(val type: Int)
