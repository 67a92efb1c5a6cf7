package com.jalberex.video.chat.floatingwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.phonecall.TelephoneFragment;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSettings;

import stubserver.Accounts;

/** Job 14 (floating call window): a call is minimised (once the user allows the overlay) into a small
 *  window; a tap on it returns to the call. */
@RunWith(RobolectricTestRunner.class)
public class FloatingCallWindowTest {
    @Test
    public void minimisedCallShowsFloatingWindowAndTapReturns() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        app.launch().passStart();
        app.next();
        // the call as her profile's call button starts it (that button has no laid-out size yet); the app asks for the
        // camera, then the microphone, and the user taps call again after each
        for (int i = 0; i < 3; i++) {
            JumpUtils.INSTANCE.jumpToPhoneCall(her.uid, TelephoneFragment.PHONECALL_TYPE_NORMAL, TelephoneFragment.AV_TYPE_VIDEO, 6604, true, "1v1");
            app.idle();
            if (i < 2) app.answerPermissions(true);
        }
        assertEquals(TelephoneActivity.class, app.next().getClass());
        app.click(R.id.btnMinimize);
        Intent settings = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertFalse(app.activity.isFinishing());
        ShadowSettings.setCanDrawOverlays(true); // the user allows it on that system page and comes back

        app.click(R.id.btnMinimize);
        assertTrue(app.activity.isFinishing());
        FloatingView window = floatingWindow();
        assertNotNull("floating window shown", window);
        assertEquals("a small window, not the whole screen", 120, window.getWidth());
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        app.idle();
        assertNull("window closed", floatingWindow());
        assertEquals(TelephoneActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Calling…"));
        assertEquals("applying", app.server.calls.calls.values().iterator().next().state);
        app.server.stop();
    }

    /** The floating call window among the windows added to the window manager, or null. */
    private static FloatingView floatingWindow() {
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name);
            if (v instanceof FloatingView) return (FloatingView) v;
        }
        return null;
    }
}
