/*
 * Lets a ViewModel show a short toast from a string resource, using the application context.
 */
package com.jalberex.video.chat.common

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.jalberex.video.chat.BMApplication

fun ViewModel.showToast(@StringRes message: Int) {
    Toast.makeText(BMApplication.context!!, message, Toast.LENGTH_SHORT).apply {
        show()
    }
}
