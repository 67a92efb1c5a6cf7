package unnamed

import com.dorrivo.log.PPLog
import com.oblevo.buried_db.vo.BuriedPointEntity

/**
 * Sends the stored tracking rows: each row of [getDao] goes through [getUploadAction] and is deleted
 * once it was accepted; a failed row stays for the next [upload].
 */
abstract class BaseBuriedPointSender {
    abstract fun getUploadAction(): (BuriedPointEntity, () -> Unit, (Exception?) -> Unit) -> Unit

    abstract fun getDao(): BuriedPointDao

    abstract fun getTag(): String

    abstract fun isDebug(): Boolean

    fun upload() {
        val dao = getDao()
        dao.getAll().forEach { row ->
            getUploadAction().invoke(row, { dao.delete(row) }, { e ->
                if (isDebug()) PPLog.d(getTag(), "upload failed: ${e?.message}")
            })
        }
    }
}
