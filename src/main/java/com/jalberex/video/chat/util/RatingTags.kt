/*
 * Builds the tag lists offered when rating a call, with each tag's text looked up through the
 * fragment. The four public lists differ only in the id and resource pairs they pass to one shared
 * helper.
 */
package com.jalberex.video.chat.util

import androidx.fragment.app.Fragment
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.videochat.video.R

/**
 * The tags a user can give after a call, by the rated user's gender and the call type
 * (video 1xx, voice 2xx; good x0x/x1x, bad x2x/x3x; male 10x/12x, female 11x/13x).
 */
object RatingTags {
    /**
     * The list keeps the order of the pairs given. Each pair's first value becomes the
     * LabelEntity's id and its second is the string resource, which is resolved at call time, so
     * the fragment must be attached to have resources.
     */
    private fun tags(fragment: Fragment, vararg ids: Pair<Long, Int>): List<LabelEntity> =
        ids.map { LabelEntity(fragment.getString(it.second), it.first) }

    /**
     * Ten video tags: good ones 101 to 106, then bad ones 121 to 124.
     */
    fun maleVideoTags(fragment: Fragment) = tags(fragment,
        101L to R.string.label_101, 102L to R.string.label_102, 103L to R.string.label_103, 104L to R.string.label_104,
        105L to R.string.label_105, 106L to R.string.label_106, 121L to R.string.label_121, 122L to R.string.label_122,
        123L to R.string.label_123, 124L to R.string.label_124)

    /**
     * The female counterpart of the male video list: 111 to 116, then 131 to 134.
     */
    fun femaleVideoTags(fragment: Fragment) = tags(fragment,
        111L to R.string.label_111, 112L to R.string.label_112, 113L to R.string.label_113, 114L to R.string.label_114,
        115L to R.string.label_115, 116L to R.string.label_116, 131L to R.string.label_131, 132L to R.string.label_132,
        133L to R.string.label_133, 134L to R.string.label_134)

    /**
     * Voice tags are fewer: four good ones (201 to 204), then four bad ones (221 to 224).
     */
    fun maleAudioTags(fragment: Fragment) = tags(fragment,
        201L to R.string.label_201, 202L to R.string.label_202, 203L to R.string.label_203, 204L to R.string.label_204,
        221L to R.string.label_221, 222L to R.string.label_222, 223L to R.string.label_223, 224L to R.string.label_224)

    /**
     * The female voice tags follow the same pattern, with 211 to 214 and 231 to 234.
     */
    fun femaleAudioTags(fragment: Fragment) = tags(fragment,
        211L to R.string.label_211, 212L to R.string.label_212, 213L to R.string.label_213, 214L to R.string.label_214,
        231L to R.string.label_231, 232L to R.string.label_232, 233L to R.string.label_233, 234L to R.string.label_234)
}
