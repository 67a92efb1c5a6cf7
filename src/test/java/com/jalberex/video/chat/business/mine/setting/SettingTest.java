package com.jalberex.video.chat.business.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyActivity;
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterActivity;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Accounts;

/** Job 29: Settings → privacy → cancel the account: the server records the cancellation and the app restarts at the splash. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Test
    public void settingsCancelTheAccount() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        MineTest.openMeTab(app);

        app.activity.findViewById(R.id.mine_settings).performClick();
        assertEquals(SettingActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Version 2.5.0"));
        app.activity.findViewById(R.id.settingPrivacy).performClick();
        assertEquals(SettingPrivacyActivity.class, app.next().getClass());
        app.activity.findViewById(R.id.settingAccountUnregister).performClick();
        assertEquals(PrivacySettingUnregisterActivity.class, app.next().getClass());

        ((CheckBox) app.activity.findViewById(R.id.cbAgree)).setChecked(true);
        app.activity.findViewById(R.id.btnConfirm).performClick();
        app.idle();
        app.top().findViewById(R.id.tvNeg).performClick();
        app.idle();
        assertTrue(me.cancellationRequestedAt > 0);
        assertEquals(SplashActivity.class, app.next().getClass());
        app.server.stop();
    }
}
