package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The uid list of one user, stored in List.toString form.
 */
@Entity(tableName = "uid_list")
class UidListEntity {
    @PrimaryKey(autoGenerate = false)
    var uid: Long = 0
    var uidList: String? = null
}
