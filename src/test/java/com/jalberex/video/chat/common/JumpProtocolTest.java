package com.jalberex.video.chat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belderia.cloud.im.proto.AigIMContent;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.message.ChatPageActivity;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.ranking.RankActivity;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.jalberex.video.chat.business.webview.WebViewActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;
import stubserver.Config;

/**
 * Deep links go through the jump protocol: a profile (first start), the rankings, a malformed one that opens nothing,
 * a chat with a user not seen before (listed under his name on the Messages tab); splash banners lead where their links say (a jump, a web page).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JumpProtocolTest {
    @Test
    public void deepLinksAndSplashBannersOpenTheirTargets() throws Exception {
        AppRun app = new AppRun();
        String page = app.server.baseUrl() + "event.html";
        app.server.config.addBanner(1, 10000020, 0, new byte[]{1, 2, 3}, Config.gotoUri(19));
        app.server.config.addBanner(2, 10000020, 0, new byte[]{4, 5, 6}, page);
        Accounts.Account me = app.signIn("Me", 1);
        Accounts.Account lina = app.server.accounts.create("Lina", 2);
        Accounts.Account max = app.server.accounts.create("Max", 1);

        List<String> opened = open(app, "videochat://goto?type=5&uid=" + lina.uid, true);
        assertTrue(opened.toString(), app.activity instanceof ProfileActivity);
        assertEquals(lina.uid, app.activity.getIntent().getLongExtra("vid", 0));

        opened = open(app, "videochat://goto?type=19", false);
        assertTrue(opened.toString(), app.activity instanceof RankActivity);

        opened = open(app, "videochat://goto?type=rank", false);
        assertFalse(opened.toString(), opened.contains("RankActivity") || opened.contains("ProfileActivity"));

        // a chat with a user this device has not seen: his name and the greeting for him, from the server's profile
        opened = open(app, "videochat://goto?type=23&uid=" + max.uid, false);
        assertTrue(opened.toString(), app.activity instanceof ChatPageActivity);
        assertEquals("Max", ((TextView) app.activity.findViewById(R.id.tvChatTitle)).getText().toString());
        assertTrue(app.texts().toString(), app.texts().contains("Say hello to him"));
        app.png(new File("target/jump-chat.png"));
        // he greets him and comes back to the Messages tab: the conversation carries his name, as does a new user's
        // first message arriving while the tab shows
        app.click(R.id.llSayHi);
        // the greeting row plays the say-hello animation: its view shows and draws something
        View hello = app.activity.findViewById(R.id.sendLottieAnim);
        assertTrue("greeting animation shown with size", hello != null && hello.isShown() && hello.getWidth() > 0 && hello.getHeight() > 0);
        Bitmap drawn = Bitmap.createBitmap(hello.getWidth(), hello.getHeight(), Bitmap.Config.ARGB_8888);
        hello.draw(new Canvas(drawn));
        int[] px = new int[hello.getWidth() * hello.getHeight()];
        drawn.getPixels(px, 0, hello.getWidth(), 0, 0, hello.getWidth(), hello.getHeight());
        assertTrue("greeting animation draws something", java.util.Arrays.stream(px).anyMatch(p -> Color.alpha(p) > 0));
        app.png(new File("target/jump-chat-greeting.png"));
        app.back();
        app.click(R.id.ivMessage);
        Accounts.Account zoe = app.server.accounts.create("Zoe", 2);
        app.server.im.deliver(zoe.uid, me.uid, 2001, AigIMContent.MsgTxt.newBuilder().setContent("hi there").build().toByteArray());
        app.idle();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Max", "Zoe", "hi there")));
        app.png(new File("target/jump-chat-messages.png"));

        // a start from the launcher shows the splash banner the main screen fetched; a tap leads where its link says
        app.launch();
        app.png(new File("target/jump-splash-banner.png"));
        app.click(R.id.c);
        opened = follow(app);
        assertTrue(opened.toString(), app.activity instanceof RankActivity);
        app.launch(); // the next start shows the next banner, a web page
        app.click(R.id.c);
        opened = follow(app);
        assertTrue(opened.toString(), app.activity instanceof WebViewActivity);
        assertEquals(page, app.activity.getIntent().getStringExtra("url"));
        app.server.stop();
    }

    /** The system opens the app for a link (the launcher's VIEW filter); follows the screens it starts. */
    private static List<String> open(AppRun app, String link, boolean firstStart) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        app.open(view.setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)); // as the system resolves it
        app.idle();
        if (firstStart) app.passStart();
        return follow(app);
    }

    /** Follows the screens started until one a link leads to. */
    private static List<String> follow(AppRun app) {
        List<String> opened = new ArrayList<>();
        for (Activity a; opened.size() < 5 && (a = app.next()) != null; ) {
            opened.add(a.getClass().getSimpleName());
            if (a instanceof ProfileActivity || a instanceof RankActivity || a instanceof ChatPageActivity || a instanceof WebViewActivity) break;
        }
        return opened;
    }
}
