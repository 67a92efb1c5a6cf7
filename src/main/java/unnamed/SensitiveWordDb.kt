package unnamed

import com.jalberex.video.chat.db.DBManager

/**
 * Where the main screen reads and stores the sensitive words: the app database's DAO.
 */
object SensitiveWordDb {
    fun getDao(): SensitiveWordDao? = DBManager.getDao(SensitiveWordDao::class.java)
}
