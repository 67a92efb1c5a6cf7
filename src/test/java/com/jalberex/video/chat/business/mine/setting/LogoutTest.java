package com.jalberex.video.chat.business.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.message.ChatPageTest;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Logging out from Settings; a new launch then asks to sign in again, and another account signs in by phone:
 *  each account sees only its own chats. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoutTest {
    @Test
    public void logoutThenRelaunchDoesNotSignIn() throws Exception {
        AppRun app = new AppRun();
        stubserver.Accounts.Account me = app.signIn("Ann", 2);
        app.server.accounts.link(me, 1, "00012025550166");
        stubserver.Accounts.Account wera = app.server.accounts.create("Wera", 2);
        stubserver.Accounts.Account zoe = app.server.accounts.create("Zoe", 2);
        stubserver.Accounts.Account lea = app.server.accounts.create("Lea", 2);
        // Ann's two chats and a new follower, on her Messages tab
        MineTest.openMeTab(app);
        app.server.im.deliver(wera.uid, me.uid, 2001, text("Hello Ann, from Wera"));
        app.server.im.deliver(zoe.uid, me.uid, 2001, text("Hello Ann, from Zoe"));
        app.server.social.follow(zoe.uid, me.uid);
        app.idle();
        app.click(R.id.ivMessage);
        app.png(new File("target/logout-first-messages.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Wera", "Hello Ann, from Wera", "Zoe", "Hello Ann, from Zoe", "New follower")));
        app.click(R.id.ivMine);
        MineTest.tapRow(app, R.id.mine_settings);
        assertEquals(SettingActivity.class, app.next().getClass());
        app.png(new File("target/setting.png"));
        MineTest.tapRow(app, R.id.settingQuit);
        app.png(new File("target/setting-logout.png"));
        android.content.Intent next = logout(app);
        org.junit.Assert.assertFalse("signed out on the server", me.signedIn());

        // another account signs in by phone on the same running app: none of Ann's rows on his Messages tab, nor her new fan
        stubserver.Accounts.Account bob = app.server.accounts.create("Bob", 1);
        app.server.accounts.link(bob, 1, "00012025550177");
        signInByPhone(app, next, "2025550177", "00012025550177");
        assertTrue("signed in on the server", bob.signedIn());
        app.png(new File("target/logout-second-main.png"));
        app.click(R.id.ivMessage);
        app.png(new File("target/logout-bob-messages.png"));
        for (String ann : List.of("Wera", "Hello Ann, from Wera", "Zoe", "Hello Ann, from Zoe", "New follower"))
            assertFalse(ann + " on Bob's Messages tab: " + app.texts(), app.texts().contains(ann));
        app.click(R.id.ivMine);
        app.png(new File("target/logout-second-me.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Bob") && !app.texts().contains("Ann"));
        assertFalse("Ann's new fan's dot by Bob's Likes me", app.activity.findViewById(R.id.fansNumRedDot).isShown());

        // Bob texts Lea back from his Messages tab: his row is listed
        app.server.im.deliver(lea.uid, bob.uid, 2001, text("Hi Bob"));
        app.idle();
        app.click(R.id.ivMessage);
        app.clickText("Lea");
        ChatPageTest.open(app, com.jalberex.video.chat.business.message.ChatPageActivity.class);
        app.click(R.id.llSayHi);   // the chat's say-hello prompt, taken
        ((android.widget.EditText) app.activity.findViewById(R.id.etInput)).setText("Hi Lea, Bob writing");
        app.click(R.id.sendButton);
        assertTrue("the server got Bob's text", app.server.im.imMessages.stream().anyMatch(m -> m.getSendUid() == bob.uid && m.getReceiver() == lea.uid));
        app.click(R.id.ivBack);
        app.back();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Lea", "Hi Lea, Bob writing")));

        // Bob logs out; Ann signs in again by phone: her rows, not Bob's
        app.click(R.id.ivMine);
        MineTest.tapRow(app, R.id.mine_settings);
        assertEquals(SettingActivity.class, app.next().getClass());
        MineTest.tapRow(app, R.id.settingQuit);
        next = logout(app);
        assertFalse("Bob signed out on the server", bob.signedIn());
        signInByPhone(app, next, "2025550166", "00012025550166");
        app.click(R.id.ivMessage);
        app.png(new File("target/logout-ann-messages.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Wera", "Hello Ann, from Wera", "Zoe", "Hello Ann, from Zoe")));
        assertFalse(app.texts().toString(), app.texts().contains("Lea") || app.texts().contains("Hi Lea, Bob writing"));
        app.server.stop();
    }

    /** Confirms the logout shown in Settings; the stored and in-memory token are then empty, though the event request
     *  that Settings starts just before the logout reads the token on its own thread while the logout runs (read here at
     *  each step of it, as each stored value changes), and the next start shows the sign-in chooser, whose intent this returns. */
    private static android.content.Intent logout(AppRun app) {
        android.content.SharedPreferences prefs = UserConfig.INSTANCE.getDefaultPrefs();
        android.content.SharedPreferences.OnSharedPreferenceChangeListener watch = (p, key) -> UserConfig.INSTANCE.getUserToken();
        prefs.registerOnSharedPreferenceChangeListener(watch);
        app.clickText("OK");
        prefs.unregisterOnSharedPreferenceChangeListener(watch);
        assertEquals(SplashActivity.class, app.next().getClass());
        assertEquals("the task cleared: only the splash screen is alive", java.util.Collections.singletonList(app.activity), app.alive());
        assertEquals("stored token", "", prefs.getString("userToken", ""));
        assertEquals("token in memory", "", String.valueOf(UserConfig.INSTANCE.getUserToken()).replace("null", ""));
        app.launch();
        app.click(R.id.cbAgree);
        app.click(R.id.btnContinue);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(SelectLoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static byte[] text(String s) {
        return com.belderia.cloud.im.proto.AigIMContent.MsgTxt.newBuilder().setContent(s).build().toByteArray();
    }

    /** From the sign-in chooser, signs in by phone with the code the server sent, to the main screen. */
    private static void signInByPhone(AppRun app, android.content.Intent chooser, String phone, String mobile) {
        app.open(chooser);
        app.click(R.id.protoCheckBox);
        app.click(R.id.tv_mobile_phone);
        app.next();
        ((android.widget.EditText) app.activity.findViewById(R.id.etMobilePhone)).setText(phone);
        app.click(R.id.tvSendCode);
        ((android.widget.EditText) app.activity.findViewById(R.id.etVerifyCode)).setText(app.server.accounts.lastSmsCode(mobile));
        app.click(R.id.tvNext);
        assertEquals(MainActivity.class, app.next().getClass());
        if (app.texts().contains("Cancel")) app.clickText("Cancel"); // the match tab's ticket popup, declined
    }
}
