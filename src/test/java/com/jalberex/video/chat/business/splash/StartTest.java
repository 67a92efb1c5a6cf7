package com.jalberex.video.chat.business.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Job 1: the first start shows the privacy consent; accepting leads to the sign-in choices the server allows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartAsksConsentThenOffersTheServersSignInTypes() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppRun app = new AppRun();
        app.server.accounts.registerTypes.retainAll(Arrays.asList(1, 15));
        app.launch();

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();

        assertEquals(SelectLoginRegisterActivity.class, app.next().getClass());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.tv_mobile_phone).getVisibility());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.tvGoogleLogin).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.tv_facebook).getVisibility());
        app.server.stop();
    }
}
