package com.jalberex.video.chat.business.profile.vo

import com.belderia.pepper.proto.ProfileInfoOuterClass
import com.jalberex.video.chat.util.ProfileTextHelper

/** The rating labels of a profile's video calls, each with its text and how often it was given. */
class VideoEvaluateEntity(val labels: List<LabelEntity>?) : java.io.Serializable {

    constructor(evaluate: ProfileInfoOuterClass.VideoEvaluate) : this(evaluate.labelsList.map {
        LabelEntity(ProfileTextHelper.getContextLabelText(it.labelId), it.labelId).apply { count = it.count }
    })
}
