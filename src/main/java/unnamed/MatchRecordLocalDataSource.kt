package unnamed

import javax.inject.Inject

/** The match records kept on the device: Room's match_records table. */
class MatchRecordLocalDataSource @Inject constructor(dao: MatchRecordDao) : MatchRecordDao by dao
