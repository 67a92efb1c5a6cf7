package com.jalberex.video.chat.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** 懒加载用的页面适配器: 只有当前页进入 RESUMED, 配合 BaseLazyFragment 在首次可见时加载。 */
class BaseLazyPageAdapter(fm: FragmentManager, fragments: List<Fragment>, titles: Array<out String?>?) :
    BasePageAdapter(fm, fragments, titles, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
