package com.jalberex.video.chat.business.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 29: logging out from Settings; a new launch then asks to sign in again, and another account signs in by phone. */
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
        assertEquals("the task cleared: only the splash screen is alive", java.util.Collections.singletonList(app.activity), app.alive());
        org.junit.Assert.assertFalse("signed out on the server", me.signedIn());
        app.launch();
        app.click(R.id.cbAgree);
        app.click(R.id.btnContinue);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(SelectLoginRegisterActivity.class.getName(), next.getComponent().getClassName());

        // another account signs in by phone on the same running app: its own main screen and Me tab
        stubserver.Accounts.Account bob = app.server.accounts.create("Bob", 1);
        app.server.accounts.link(bob, 1, "00012025550177");
        app.open(next);
        app.click(R.id.protoCheckBox);
        app.click(R.id.tv_mobile_phone);
        app.next();
        ((android.widget.EditText) app.activity.findViewById(R.id.etMobilePhone)).setText("2025550177");
        app.click(R.id.tvSendCode);
        ((android.widget.EditText) app.activity.findViewById(R.id.etVerifyCode)).setText(app.server.accounts.lastSmsCode("00012025550177"));
        app.click(R.id.tvNext);
        assertEquals(MainActivity.class, app.next().getClass());
        assertTrue("signed in on the server", bob.signedIn());
        if (app.texts().contains("Cancel")) app.clickText("Cancel"); // the match tab's ticket popup, declined
        app.png(new File("target/logout-second-main.png"));
        app.click(R.id.ivMine);
        app.png(new File("target/logout-second-me.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Bob") && !app.texts().contains("Ann"));
        app.server.stop();
    }
}
