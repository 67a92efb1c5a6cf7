/*
 * Hosts the album preview screen, with BaseActivity taking its content from createContentFragment,
 * which returns a new AlbumPreviewFragment. onCreate sets the orientation by API level and clears
 * the container's background once the base class has built the layout. Each lifecycle callback
 * wraps its super call in tracing begin/end calls, so super's work falls inside each traced span.
 * finish adds a fade transition.
 */
package com.jalberex.video.chat.business.album.preview

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.videochat.video.R

@NBSInstrumented
class AlbumPreviewActivity : BaseActivity() {

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade applies to this activity's closing transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }
    override fun createContentFragment(): BaseFragment {
        return AlbumPreviewFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the span covers the base class's setup, and
        // activityCreateEndIns at the end closes it.
        NBSTraceEngine.startTracing(AlbumPreviewActivity::class.java.name)
        
        super.onCreate(savedInstanceState)
        // On API 25 and lower the screen is held in portrait; from API 26 the orientation is left
        // to the system.
        this.requestedOrientation = if (Build.VERSION.SDK_INT < 26) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // If the layout has no view with this id, the ?. call skips the colour change.
        findViewById<View>(R.id.container)?.setBackgroundColor(Color.TRANSPARENT)

        NBSAppInstrumentation.activityCreateEndIns()

    }

    override fun onPrepare() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin and end calls bracket super so the restart work is measured.
        NBSAppInstrumentation.activityRestartBeginIns(AlbumPreviewActivity::class.java.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AlbumPreviewActivity::class.java.name);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AlbumPreviewActivity::class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AlbumPreviewActivity::class.java.name);
        super.onStop()
    }
}
