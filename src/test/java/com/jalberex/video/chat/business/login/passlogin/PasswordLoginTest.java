package com.jalberex.video.chat.business.login.passlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetActivity;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.util.AppUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Accounts;

/** Job 6: log in with ID and a temporary password, set a new one, then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    @Test
    public void temporaryPasswordMustBeReplacedThenTheNewOneLogsIn() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account a = app.server.accounts.create("Mia", 2);
        a.avatar = app.server.baseUrl() + "avatar.png";
        a.birthday = 631152000000L;
        a.country = "US";
        app.server.accounts.issueTemporaryPassword(a.uid, AppUtils.INSTANCE.encrypt("temp123"));
        toSignInChoices(app);
        ((CheckBox) app.activity.findViewById(R.id.protoCheckBox)).setChecked(true);
        app.activity.findViewById(R.id.passLogin).performClick();
        app.idle();
        Activity login = app.next();
        assertEquals(UserPassLoginActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.et_input_id)).setText(String.valueOf(a.uid));
        ((EditText) login.findViewById(R.id.et_input_password)).setText("temp123");
        login.findViewById(R.id.btn_login).performClick();
        app.idle();
        Activity reset = app.next();
        assertEquals(PasswordResetActivity.class, reset.getClass());
        ((EditText) reset.findViewById(R.id.newPassEt1)).setText("newpass99");
        ((EditText) reset.findViewById(R.id.newPassEt2)).setText("newpass99");
        reset.findViewById(R.id.confirm).performClick();
        app.idle();
        assertTrue(reset.isFinishing());

        app.activity = login;
        ((EditText) login.findViewById(R.id.et_input_password)).setText("newpass99");
        login.findViewById(R.id.btn_login).performClick();
        app.idle();
        assertEquals(MainActivity.class, app.next().getClass());
        app.server.stop();
    }

    /** From the launcher through the first-start consent to the sign-in screen. */
    private static void toSignInChoices(AppRun app) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.launch();
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        app.next();
    }
}
