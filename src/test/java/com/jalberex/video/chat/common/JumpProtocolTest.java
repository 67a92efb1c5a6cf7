package com.jalberex.video.chat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import com.videochat.video.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import android.net.Uri;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Accounts;

/** Job 13: a deep link opened while signed in goes through the jump protocol to its target (template 5: a profile). */
@RunWith(RobolectricTestRunner.class)
public class JumpProtocolTest {
    @Test
    public void deepLinkOpensTheProfileItNames() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppRun app = new AppRun();
        app.signIn("Me", 1);
        Accounts.Account other = app.server.accounts.create("Lina", 2);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("videochat://goto?type=5&uid=" + other.uid));
        app.activity = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        app.idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();

        java.util.List<String> opened = new java.util.ArrayList<>();
        while (app.next() != null) {
            opened.add(app.activity.getClass().getSimpleName());
            if (app.activity instanceof ProfileActivity) break;
        }
        assertTrue(opened.toString(), app.activity instanceof ProfileActivity);
        assertEquals(other.uid, app.activity.getIntent().getLongExtra("vid", 0));
        app.server.stop();
    }
}
