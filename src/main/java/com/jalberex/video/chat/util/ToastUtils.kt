/*
 * Extension helpers that build a long or short toast through ToastCompat, show it right away and
 * hand it back so callers can keep or cancel it. Context variants always return a toast, while
 * fragment variants use lifecycleActivity as the context.
 */
package com.jalberex.video.chat.util

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.jalberex.video.chat.base.BaseFragment

import unnamed.ToastCompat
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * message is a string resource id; the CharSequence overloads take literal text instead.
 */
fun Context.showLongToast(message: Int): Toast = ToastCompat.makeText(this, message, Toast.LENGTH_LONG).also { it.show() }

fun Context.showLongTextToast(message: CharSequence): Toast = ToastCompat.makeText(this, message, Toast.LENGTH_LONG).also { it.show() }

/**
 * When lifecycleActivity is null, nothing is shown and null is returned.
 */
fun BaseFragment.showLongBaseFragmentToast(message: Int): Toast? = lifecycleActivity?.let { ToastCompat.makeText(it, message, Toast.LENGTH_LONG).also { it.show() } }

fun BaseFragment.showLongBaseFragmentTextToast(message: CharSequence): Toast? = lifecycleActivity?.let { ToastCompat.makeText(it, message, Toast.LENGTH_LONG).also { it.show() } }

fun Context.showShortToast(message: Int): Toast = ToastCompat.makeText(this, message, Toast.LENGTH_SHORT).also { it.show() }

fun Context.showShortTextToast(message: CharSequence): Toast = ToastCompat.makeText(this, message, Toast.LENGTH_SHORT).also { it.show() }

/**
 * Same as the BaseFragment variants but for any Fragment, here with a short duration.
 */
fun Fragment.showShortFragmentToast(message: Int): Toast? = lifecycleActivity?.let { ToastCompat.makeText(it, message, Toast.LENGTH_SHORT).also { it.show() } }

fun Fragment.showShortFragmentTextToast(message: CharSequence): Toast? = lifecycleActivity?.let { ToastCompat.makeText(it, message, Toast.LENGTH_SHORT).also { it.show() } }

fun BaseFragment.showShortBaseFragmentToast(message: Int): Toast? = lifecycleActivity?.let { ToastCompat.makeText(it, message, Toast.LENGTH_SHORT).also { it.show() } }

fun BaseFragment.showShortBaseFragmentTextToast(message: CharSequence): Toast? = lifecycleActivity?.let { ToastCompat.makeText(it, message, Toast.LENGTH_SHORT).also { it.show() } }
