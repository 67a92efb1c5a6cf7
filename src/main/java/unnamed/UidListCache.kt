/*
 * Holds the current user's uid list in memory and mirrors it into a database row tagged with that
 * user's uid, storing the list's toString text. initStore must run first: while store is null,
 * writes are skipped and nothing is loaded. getUids reloads from the row whenever the memory copy
 * is null or empty, and addUid and removeUid call it first so they edit the saved list rather than
 * an empty one.
 */
package unnamed

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.db.DBManager

object UidListCache {

    private var store: UidListDao? = null
    private var uidList: List<Long>? = null

    fun initStore() {
        store = DBManager.getDao(UidListDao::class.java)
    }

    private fun persist() {
        val model = UidListEntity()
        model.uid = UserConfig.getUidLong()
        model.uidList = uidList.toString()
        store?.insert(model)
    }

    fun setUids(uidList: List<Long>) {
        this.uidList = uidList
        persist()
    }

    fun update(uidList: List<Long>) = setUids(uidList)

    fun addUid(uid: Long) {
        getUids()
        if (uidList.isNullOrEmpty()) {
            uidList = (uidList.orEmpty() + uid).toMutableList()
            persist()
            return
        }
        if (uidList?.contains(uid) == false) {
            uidList = (uidList.orEmpty() + uid).toMutableList()
            persist()
        }
    }

    fun getUids(): List<Long>? {
        if (uidList.isNullOrEmpty()) {
            val storeList = store?.findByUid(UserConfig.getUidLong())?.uidList

            // Parses text such as "[5, 7]" by dropping the brackets and splitting on commas;
            // pieces are trimmed, blanks skipped, and a piece that is not a number is logged and
            // skipped.
            val uids = storeList?.replace("[", "")
                ?.replace("]", "")
                ?.split(",")
            if (!uids.isNullOrEmpty()) {
                if (uidList == null) {
                    uidList = arrayListOf()
                }
                for (uid in uids) {
                    try {
                        if (uid.trim().isNotEmpty()) {
                            uidList = uidList?.plus(uid.trim().toLong())?.toMutableList()
                        }
                    } catch (e: Exception) {
                        PPLog.e(e.toString())
                    }
                }
            }
        }
        return uidList
    }

    fun removeUid(uid: Long) {
        getUids()
        if (uidList.isNullOrEmpty()) return

        if (uidList?.contains(uid) == true) {
            uidList =
                (uidList?.filter { it != uid }.orEmpty()).toMutableList()
            persist()
        }
    }

    fun clearUids() {
        // Clears memory only; the saved row stays, so the next getUids reloads it.
        uidList = null
    }
}
