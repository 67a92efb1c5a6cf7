/*
 * Runs onMainProcessCreate from onCreate only in the process whose pid matches and whose name
 * equals the package name, ignoring case, so the app's other processes skip it.
 */
package com.jalberex.video.chat.base

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import dagger.android.DaggerApplication

abstract class MainProcessApplication : DaggerApplication() {
    override fun onCreate() {
        super.onCreate();
        runIfMainProcess()
    }

    private fun runIfMainProcess() {
        val pid = Process.myPid()
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses?.forEach {
            if (it.pid == pid && it.processName.equals(packageName, true)) {
                onMainProcessCreate()
                // Returning after the first match keeps the callback to one call.
                return
            }
        }
    }

    /**
     * 只在主进程创建时回调
     */
    abstract fun onMainProcessCreate()
}
