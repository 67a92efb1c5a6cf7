/*
 * Keeps only the code and message of an education, marital status or profession list response; its
 * three constructors map each response type into this one.
 */
package com.jalberex.video.chat.business.mine.editinfo.vo

import com.belderia.pepper.proto.EducationList.EducationRes
import com.belderia.pepper.proto.MaritalStatusList.MaritalStatusRes
import com.belderia.pepper.proto.ProfessionList.ProfessionRes

/**
 * Answer of the education, marital status and profession list requests.
 */
class EditInfoResEntity(val code: Int, val msg: String) {
    constructor(res: EducationRes) : this(res.code, res.msg)
    constructor(res: MaritalStatusRes) : this(res.code, res.msg)
    constructor(res: ProfessionRes) : this(res.code, res.msg)
}
