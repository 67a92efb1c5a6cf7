/*
 * Room row for table sensitive_word. The caller supplies id, because autoGenerate is off, and type
 * starts at SENSITIVE_DEFAULT's code.
 */
package com.oblevo.lib_base.sensitive.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.oblevo.lib_base.vo.SensitiveType

@Entity(tableName = "sensitive_word")
class SensitiveWord {
    @PrimaryKey(autoGenerate = false)
    var id = 0
    var status = 0
    var type = SensitiveType.SENSITIVE_DEFAULT.typeCode
    var content = ""
    var lang = ""
}
