package com.jalberex.video.chat.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The activity the fragment is attached to, or null once it is detached (Fragment.getActivity()).
 */
val Fragment.lifecycleActivity: FragmentActivity?
    @JvmName("lifecycleActivityOrNull") get() = activity

fun Fragment.getLifecycleActivity(): FragmentActivity? = activity

/** The binding by its Java accessor name, as some pages call it. */
fun <E : androidx.databinding.ViewDataBinding> BaseSimpleFragment<E>.getBinding(): E = binding

fun BaseFragment.getAppExecutors(): unnamed.AppExecutors = appExecutors
