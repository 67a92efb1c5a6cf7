package com.jalberex.video.chat.business.login;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Accounts;

/** Job 3: one-tap and Google sign-up create an account on the server and lead to profile completion. */
@RunWith(RobolectricTestRunner.class)
public class OtherSignInTest {
    @Test
    public void fastRegisterCreatesAnAccount() throws Exception {
        AppRun app = new AppRun();
        toSignInChoices(app);
        app.activity.findViewById(R.id.tv_fast_register).performClick();
        app.idle();
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        List<Accounts.Account> all = app.server.accounts.all();
        assertEquals(1, all.size());
        assertEquals(true, all.get(0).binds.containsKey(22));
        app.server.stop();
    }

    @Test
    public void googleSignUpCreatesAnAccount() throws Exception {
        AppRun app = new AppRun();
        toSignInChoices(app);
        Activity choices = app.activity;
        choices.findViewById(R.id.tvGoogleLogin).performClick();
        app.idle();
        Intent picker = Shadows.shadowOf(choices).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1001\",\"tokenId\":\"tok-1001\",\"email\":\"zoe@example.com\","
                + "\"displayName\":\"Zoe\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        Shadows.shadowOf(choices).receiveResult(picker, Activity.RESULT_OK, result);
        app.idle();
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        Accounts.Account a = app.server.accounts.all().get(0);
        assertEquals("g-1001", a.binds.get(15));
        assertEquals("Zoe", a.username);
        app.server.stop();
    }

    /** From the launcher through the first-start consent to the sign-in screen, protocol ticked. */
    private static void toSignInChoices(AppRun app) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The user store is a process-wide object; the other test of this class (same JVM) may have signed in.
        com.jalberex.video.chat.common.UserConfig.INSTANCE.clearUserData();
        app.launch();
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        app.next();
        ((CheckBox) app.activity.findViewById(R.id.protoCheckBox)).setChecked(true);
    }
}
