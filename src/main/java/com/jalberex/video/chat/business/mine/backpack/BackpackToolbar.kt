package com.jalberex.video.chat.business.mine.backpack

import androidx.appcompat.widget.Toolbar
import com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding

/** The toolbar of the backpack screen's included title bar, under the name the screen reads it by. */
internal val CommonToolbarLayoutBinding.b: Toolbar get() = toolbar
