package com.jalberex.video.chat.floatingwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.phonecall.TelephoneFragment;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import stubserver.Accounts;

/** Job 14 (floating call window): minimising a call closes the call screen into a small window; a tap on it returns to the call. */
@RunWith(RobolectricTestRunner.class)
public class FloatingCallWindowTest {
    @Test
    public void minimiseCallShowsFloatingWindowAndTapReturns() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        Shadows.shadowOf(app.activity).getNextStartedActivity();

        JumpUtils.INSTANCE.jumpToPhoneCall(her.uid, TelephoneFragment.PHONECALL_TYPE_NORMAL, TelephoneFragment.AV_TYPE_VIDEO, 6604, true, "1v1");
        openCallScreen(app);
        View minimize = app.activity.findViewById(R.id.btnMinimize);
        assertEquals(View.VISIBLE, minimize.getVisibility());
        minimize.performClick();
        app.idle();
        assertTrue(app.activity.isFinishing());
        FloatingView window = floatingWindow();
        assertNotNull("floating window shown", window);

        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        app.idle();
        assertNull("window closed", floatingWindow());
        openCallScreen(app);
        assertTrue(app.texts().toString(), app.texts().contains("Calling…"));
        assertEquals("applying", app.server.calls.calls.values().iterator().next().state);
        app.server.stop();
    }

    /** Follows the call screen the app started (from the application context). */
    private static void openCallScreen(AppRun app) {
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneActivity.class.getName(), i.getComponent().getClassName());
        app.activity = Robolectric.buildActivity(TelephoneActivity.class, i).setup().get();
        app.idle();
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
