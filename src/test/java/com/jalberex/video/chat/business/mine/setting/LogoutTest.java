package com.jalberex.video.chat.business.mine.setting;

import static org.junit.Assert.assertEquals;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 29: logging out from Settings; a new launch then asks to sign in again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoutTest {
    @Test
    public void logoutThenRelaunchDoesNotSignIn() throws Exception {
        AppRun app = new AppRun();
        stubserver.Accounts.Account me = app.signIn("Ann", 2);
        SettingTest.openSettings(app);
        app.png(new File("target/setting.png"));
        MineTest.tapRow(app, R.id.settingQuit);
        app.png(new File("target/setting-logout.png"));
        app.clickText("OK");
        assertEquals(SplashActivity.class, app.next().getClass());
        org.junit.Assert.assertFalse("signed out on the server", me.signedIn());
        app.launch();
        app.click(R.id.cbAgree);
        app.click(R.id.btnContinue);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(SelectLoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        app.server.stop();
    }
}
