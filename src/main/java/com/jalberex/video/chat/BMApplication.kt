/*
 * Application subclass that keeps its application context in a static companion field, supplies a
 * lazily built Dagger injector, and sets up storage, logging and crash capture. attachBaseContext
 * installs MultiDex between the instrumentation begin and end calls. onCreate stores the context,
 * initializes storage and logging, and installs CrashHandler, all before super.onCreate.
 * onMainProcessCreate, a hook overridden from the base class, initializes MMKV, the app
 * initializer, a global exception handler, ads and an activity lifecycle callback. CrashHandler
 * writes the throwable to a log file, then hands it to whatever default handler was set when the
 * handler was built.
 */
package com.jalberex.video.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.MainProcessApplication
import com.jalberex.video.chat.di.AppComponentImpl
import com.jalberex.video.chat.util.AppInitializer
import com.jalberex.video.chat.util.FileUtils
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mmkv.MMKV
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import unnamed.AppConfig
import unnamed.GlobalUncaughtExceptionHandler
import unnamed.MobileAds

@NBSInstrumented
class BMApplication : MainProcessApplication() {
    @Suppress("UNUSED")
    companion object{
        @SuppressLint("StaticFieldLeak")
        var appContext : Context? = null
            /**
             * The renamed JVM getter avoids a signature clash with getAppContext() below; context
             * and getContext() use the same renaming.
             */
            @JvmName("appContextOrNull") get
        fun getAppContext():Context?{
            return appContext
        }
        // Callers read the same context as BMApplication.context / getContext(), and the Application as getInstance().
        val context: Context? @JvmName("contextOrNull") get() = appContext
        fun getContext(): Context? = appContext
        /**
         * Uses a safe cast, so it returns null before onCreate or if the stored context is not a
         * BMApplication.
         */
        fun getInstance(): BMApplication? = appContext as? BMApplication
    }
    /**
     * Built once, on the first applicationInjector() call, not when the Application is
     * constructed.
     */
    private val daggerInjector: AndroidInjector<BMApplication> by lazy {
        AppComponentImpl.createComponentBuilder().create(this)
    }
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return daggerInjector
    }

    var timestamp:Long = 0

    override fun attachBaseContext(base: Context?) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base)
        super.attachBaseContext(base)
        // Runs right after super.attachBaseContext so that classes in secondary dex files can load
        // before onCreate.
        MultiDex.install(this)
        NBSAppInstrumentation.attachBaseContextEndIns()
    }

    override fun onMainProcessCreate() {
        MMKV.initialize(this)
        AppInitializer().initialize()
        GlobalUncaughtExceptionHandler.install(this)
        MobileAds.init(this, false)
        registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    /** activity 管理类**/
    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    override fun onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns()
        // Set first so the companion accessors work during the steps below and during
        // super.onCreate.
        appContext = applicationContext
        AppConfig.initStorage(this)

        PPLog.init(applicationContext,false,
            AppConfig.logDir)
        // Installed before super.onCreate. The handler captures the current default in its init
        // block, so it chains to whatever handler was set before this line.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        super.onCreate()
        NBSAppInstrumentation.applicationCreateEndIns()
    }

    inner class CrashHandler : Thread.UncaughtExceptionHandler {
        private val defaultHandler: Thread.UncaughtExceptionHandler?
        override fun uncaughtException(t: Thread?, e: Throwable?) {
            // Any failure while logging or writing the file is caught and logged, so the exception
            // is still passed on to the previous handler below.
            try {

                val logFilePath = AppConfig.logFilePath

                PPLog.d("ApplicationCrash", e.toString() + logFilePath)
                FileUtils.createFile(logFilePath)
                FileUtils.writeException(logFilePath, e)
            } catch (ex: java.lang.Exception) {
                PPLog.d("ApplicationCrash", ex.toString() )
            }
            defaultHandler?.uncaughtException(t, e);
        }

        init {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        }
    }
}
