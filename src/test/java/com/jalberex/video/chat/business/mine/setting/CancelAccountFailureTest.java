package com.jalberex.video.chat.business.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyActivity;
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;

/** Cancelling the account when the request fails: the loading closes and the question can be answered again. (Its own
 *  class: SettingTest's cancellation signs the user out for the tests that run after it in that JVM.) */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelAccountFailureTest {
    @Test
    public void aFailedCancellationClosesTheLoading() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        SettingTest.openSettings(app);
        app.click(R.id.settingPrivacy);
        assertEquals(SettingPrivacyActivity.class, app.next().getClass());
        app.click(R.id.settingAccountUnregister);
        assertEquals(PrivacySettingUnregisterActivity.class, app.next().getClass());
        app.click(R.id.cbAgree);
        app.click(R.id.btnConfirm);
        app.server.stop();   // the connection is lost
        app.click(R.id.tvNeg);
        assertEquals(0, me.cancellationRequestedAt);
        assertTrue(app.texts().toString(), app.texts().contains("Are you sure you want to cancel your account?"));
        app.click(R.id.tvNeg);   // a finger reaches it: no loading left over it
    }
}
