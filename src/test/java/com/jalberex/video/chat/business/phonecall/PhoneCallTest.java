package com.jalberex.video.chat.business.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


import stubserver.Accounts;
import stubserver.Calls;

/** Job 17: a video call out shows the calling screen and reaches the server as an apply to the callee. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest {
    @Test
    public void callOutRingsTheCalleeOnTheServer() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        enter(app);

        JumpUtils.INSTANCE.jumpToPhoneCall(her.uid, TelephoneFragment.PHONECALL_TYPE_NORMAL, TelephoneFragment.AV_TYPE_VIDEO, 6604, true, "1v1");
        open(app);
        assertTrue(app.texts().toString(), app.texts().contains("Calling…"));
        Calls.CallRecord call = app.server.calls.calls.values().iterator().next();
        assertEquals(me.uid, call.caller);
        assertEquals("applying", call.state);

        app.server.stop();
    }

    private static AppRun started() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return new AppRun();
    }

    /** Starts the app signed in (consent accepted, IM up); drops the main screen's start. */
    private static void enter(AppRun app) {
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        Shadows.shadowOf(app.activity).getNextStartedActivity();
    }

    private static void open(AppRun app) {
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneActivity.class.getName(), i.getComponent().getClassName());
        app.activity = Robolectric.buildActivity(TelephoneActivity.class, i).setup().get();
        app.idle();
    }
}
