package com.jalberex.video.chat.business.login;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Accounts;

/** Facebook (after a cancel), Google and one-tap sign-up each create one account on the server and lead to profile completion. */
@RunWith(RobolectricTestRunner.class)
public class OtherSignInTest {
    @Test
    public void facebookSignUpCreatesAnAccount() throws Exception {
        AppRun app = toSignInChoices();
        app.click(R.id.tv_facebook); // the user cancels the Facebook login screen
        assertNull(app.next());
        assertEquals(0, app.server.accounts.all().size());
        assertFalse(app.texts().toString(), ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The Facebook login screen (a stand-in) hands back this user's token.
        LoginManager.setNextResult(new LoginResult(new AccessToken("fb-token", "app", "fb-1001", null, null, null, null, null, null, null)));
        app.click(R.id.tv_facebook);
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        Accounts.Account a = app.server.accounts.all().get(0);
        assertEquals(1, app.server.accounts.all().size());
        assertEquals("fb-1001", a.binds.get(4));
        assertNotEquals("Adjust Error", a.device);
        app.server.stop();
    }

    @Test
    public void googleSignUpCreatesAnAccount() throws Exception {
        AppRun app = toSignInChoices();
        Activity choices = app.activity;
        app.click(R.id.tvGoogleLogin);
        // The Google account picker answers with this user.
        Intent picker = Shadows.shadowOf(choices).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1001\",\"tokenId\":\"tok-1001\",\"email\":\"zoe@example.com\","
                + "\"displayName\":\"Zoe\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        Shadows.shadowOf(choices).receiveResult(picker, Activity.RESULT_OK, result);
        app.idle();
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        assertEquals(1, app.server.accounts.all().size());
        Accounts.Account a = app.server.accounts.all().get(0);
        assertEquals("g-1001", a.binds.get(15));
        assertEquals("Zoe", a.username);
        app.server.stop();
    }

    @Test
    public void fastRegisterCreatesOneAccountForThisInstall() throws Exception {
        AppRun app = toSignInChoices();
        Activity choices = app.activity;
        app.clickText("Quick sign-up");
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        assertEquals(1, app.server.accounts.all().size());
        // Keyed by this install's ad id, so a second tap signs the same account in.
        String device = app.server.accounts.all().get(0).binds.get(22);
        assertEquals(app.server.accounts.all().get(0).device, device);
        assertNotEquals("Adjust Error", device);
        long uid = app.server.accounts.all().get(0).uid;
        app.activity.onBackPressed(); // the user goes back to the sign-in screen (twice, as the page asks)
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
        assertFalse(choices.isFinishing());
        app.back();
        app.clickText("Quick sign-up");
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        assertEquals(1, app.server.accounts.all().size());
        assertEquals(uid, com.jalberex.video.chat.common.UserConfig.INSTANCE.getUidLong());
        app.server.stop();
    }

    /** The sign-in screen recreated by the system (a configuration change, as a switch of the device's language), then a
     *  Google sign-up with a photo: the photo is uploaded once and becomes the new account's avatar. */
    @Test
    public void googlePhotoUploadedOnceAfterTheScreenIsRecreated() throws Exception {
        AppRun app = new AppRun();
        com.jalberex.video.chat.common.UserConfig.INSTANCE.clearUserData();
        throughStart(app);
        app.activity.recreate();
        app.idle();
        app.activity = app.alive().get(app.alive().size() - 1);
        app.click(R.id.protoCheckBox);
        app.server.config.addBanner(901, 1, 0, new byte[]{1, 2, 3}, ""); // an image the server serves: her Google photo
        String photo = app.server.config.banners.get(app.server.config.banners.size() - 1).img;
        Activity choices = app.activity;
        app.click(R.id.tvGoogleLogin);
        Intent picker = Shadows.shadowOf(choices).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1002\",\"tokenId\":\"tok-1002\",\"email\":\"amy@example.com\",\"displayName\":\"Amy\","
                + "\"photoUrl\":\"" + photo + "\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        Shadows.shadowOf(choices).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        app.idle();
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        app.idle();
        assertEquals("avatar uploads", 1, app.server.media.uploadTypes.values().stream().filter(t -> t == 1).count());
        assertTrue(app.server.accounts.all().get(0).avatar, app.server.media.uploadTypes.containsKey(app.server.accounts.all().get(0).avatar.replaceAll(".*/files/", "")));
        app.server.stop();
    }

    /** From the launcher to the sign-in screen, protocol ticked. */
    private static AppRun toSignInChoices() throws Exception {
        AppRun app = new AppRun();
        // The user store is a process-wide object; the other test of this class (same JVM) may have signed in.
        com.jalberex.video.chat.common.UserConfig.INSTANCE.clearUserData();
        throughStart(app);
        app.click(R.id.protoCheckBox);
        return app;
    }
}
