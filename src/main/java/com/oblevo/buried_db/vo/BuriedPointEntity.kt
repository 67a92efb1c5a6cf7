/*
 * Room row for table tb_buried, keyed by dbTime, so two rows with the same dbTime clash on the
 * primary key.
 */
package com.oblevo.buried_db.vo

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "tb_buried", primaryKeys = ["dbTime"])
class BuriedPointEntity {
    var dbTime = 0L

    @ColumnInfo(name = "m1")
    var m1: String?= null

    @ColumnInfo(name="m2")
    var m2: String?= null

    @ColumnInfo(name="m3")
    var m3: String?= null

    var deviceId = ""

    var buriedjson = ""
}
