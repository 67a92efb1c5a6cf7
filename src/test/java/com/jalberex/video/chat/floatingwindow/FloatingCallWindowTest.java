package com.jalberex.video.chat.floatingwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.belderia.pepper.proto.MultiliveJoin;
import com.belderia.pepper.proto.MultiliveOut;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.business.phonecall.PhoneCallTest;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;

import stubserver.Accounts;
import stubserver.Calls;

/** Floating call window: a call from her profile is minimised (once the user allows the overlay) into a
 *  small window; a tap on it returns to the call. Hung up, a second call is minimised again; she ends it, and his next
 *  call dials her. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingCallWindowTest {
    @Test
    public void minimisedCallShowsFloatingWindowAndTapReturns() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        me.vip = 1;   // a VIP may call from a profile; a phone bound: no bind-phone alert
        me.binds.put(1, "+15550100");
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        her.country = "US";
        app.server.accounts.login(her);
        // her profile from the Found tab's recommend list
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Alice");
        Activity profile = app.next();
        assertEquals(ProfileActivity.class, profile.getClass());

        call(app, profile);
        app.click(R.id.btnMinimize);
        Intent settings = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertFalse(app.activity.isFinishing());
        ShadowSettings.setCanDrawOverlays(true); // the user allows it on that system page and comes back

        app.click(R.id.btnMinimize);
        assertTrue(app.activity.isFinishing());
        app.back();   // the system destroys the minimised call screen; her profile comes back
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
        Calls.CallRecord first = app.server.calls.calls.values().iterator().next();
        assertEquals("applying", first.state);
        app.click(R.id.ivHangup);
        assertEquals("canceled", first.state);
        app.back();

        // the second call, minimised at once
        call(app, profile);
        app.click(R.id.btnMinimize);
        assertTrue(app.activity.isFinishing());
        assertNotNull("floating window shown again", floatingWindow());
        assertEquals(2, app.server.calls.calls.size());
        app.back();   // the system destroys the minimised call screen; her profile comes back

        // she answers the minimised call and later ends it; his next call dials her anew
        Calls.CallRecord second = app.server.calls.calls.get(first.id + 1);
        PhoneCallTest.post(app, her, "multilive/pepper/multilive/join", MultiliveJoin.MultiliveJoinReq.newBuilder().setMultiLiveId(second.id).build());
        app.idle();
        PhoneCallTest.post(app, her, "multilive/pepper/multilive/out", MultiliveOut.MultiliveOutReq.newBuilder().setRid(me.uid).setMultiLiveId(second.id).build());
        app.idle();
        assertEquals("ended", second.state);
        call(app, profile);
        app.png(new File("target/floating-next-call.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Calling…"));
        Calls.CallRecord third = app.server.calls.calls.get(second.id + 1);
        assertNotNull("the next call reached the server", third);
        assertEquals(me.uid, third.caller);
        assertEquals("applying", third.state);
        app.server.stop();
    }

    /** Taps the profile's video call button; the first time the app asks for the camera, then the microphone, and
     *  the user taps call again after each. Follows the call screen; the first time it asks for camera and microphone:
     *  allowed, as its dialog covers the screen. */
    private static void call(AppRun app, Activity profile) {
        if (app.activity != profile) app.back();
        app.click(R.id.call_video);
        for (int i = 0; i < 2 && app.permissionAsked(); i++) {
            app.answerPermissions(true);
            app.click(R.id.call_video);
        }
        assertEquals(TelephoneActivity.class, app.next().getClass());
        if (app.permissionAsked()) app.answerPermissions(true);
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
