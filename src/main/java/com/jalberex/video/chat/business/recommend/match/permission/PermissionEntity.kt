/*
 * Holds one permission row's display data and its permission string; granted decides the row style
 * and whether tapping the row requests the permission.
 */
package com.jalberex.video.chat.business.recommend.match.permission

import androidx.databinding.BaseObservable

class PermissionEntity : BaseObservable() {
    var iconRes: Int = 0

    lateinit var title: String
    lateinit var subtitle: String

    var tipRes: Int = 0

    lateinit var permission: String

    var granted: Boolean = false
}
