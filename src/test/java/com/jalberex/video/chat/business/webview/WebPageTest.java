/*
 * Checks the in-app web page on two routes: the level page from the Me tab, and the game page
 * shown as a dialog over a live room. The tests push URLs into the web view's client, then idle
 * and read back what the app did. That covers the server's SMS code, the JavaScript the app
 * evaluated, and the screens it started.
 */
package com.jalberex.video.chat.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.ranking.RankActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;

/** The level page from the Me tab; the page's bridge calls (an SMS code, a user's profile) and a jump (rankings). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {
    @Test
    public void levelPageFromMeTabRunsItsBridgeCallsAndJumps() throws Exception {
        AppRun app = new AppRun();
        app.signIn("Me", 1);
        Accounts.Account lina = app.server.accounts.create("Lina", 2);
        app.launch().passStart();
        assertEquals(MainActivity.class, app.next().getClass());
        app.click(R.id.ivMine);
        app.click(R.id.mine_grade_center);

        assertEquals(WebViewActivity.class, app.next().getClass());
        WebView web = app.activity.findViewById(R.id.webView);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("#/level"));
        // Fires the page-finished callback by hand with the URL the app loaded; the title check
        // below depends on it.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains(web.getTitle()));
        app.png(new File("target/web-page.png"));

        // The bridge call carries URL-encoded JSON: params holds the action's arguments, and
        // callback names the page function the app answers.
        page(app, web, "videochat://sendMessage?json=" + Uri.encode(
                "{\"params\":{\"areaCode\":\"0001\",\"phone\":\"5550100\"},\"callback\":\"smsSent\"}"));
        // The server keys the code by area code and phone joined, so 0001 and 5550100 give
        // 00015550100.
        assertNotNull(app.server.lastSmsCode("00015550100"));
        // The reply calls smsSent, the callback named in the JSON, with '1' as its single quoted
        // argument.
        assertEquals("javascript:smsSent('1')", Shadows.shadowOf(web).getLastEvaluatedJavascript());

        page(app, web, "videochat://openUserById?json=" + Uri.encode("{\"uid\":" + lina.uid + "}"));
        assertEquals(ProfileActivity.class.getName(), started(app).getComponent().getClassName());

        page(app, web, "videochat://goto?type=19");
        assertEquals(RankActivity.class.getName(), started(app).getComponent().getClassName());

        app.click(R.id.backView);
        assertTrue(app.activity.isFinishing());
        app.server.stop();
    }

    /** The game help page opened from a room's game button shows as a dialog over the room; its close call closes only that dialog. */
    @Test
    public void gamePageOverALiveRoomClosesItsDialogOnly() throws Exception {
        AppRun app = new AppRun();
        // The game URL and a running live are set up before sign-in, so the room has a host to
        // enter and its game button has a page to open.
        app.server.accounts.gameUrl = app.server.baseUrl() + "games";
        app.server.live.startLive(app.server.accounts.create("Hostess Ana", 2).uid);
        app.signIn("Viewer Bo", 1);
        com.lorsalin.live.business.live.BrowseLiveTest.enterRoom(app, "Hostess Ana");
        android.app.Activity room = app.activity;
        app.click(R.id.liveGameIv);
        WebViewFragment page = com.lorsalin.live.business.live.BrowseLiveTest.find((androidx.fragment.app.FragmentActivity) room, WebViewFragment.class);
        assertTrue(page.getDialog().isShowing());
        WebView web = page.getView().findViewById(R.id.webView);

        page(app, web, "videochat://closeWebView");
        assertFalse(room.isFinishing());
        // Either outcome counts as closed, the dialog removed or kept but hidden, as long as the
        // room behind it stays open.
        assertTrue(page.getDialog() == null || !page.getDialog().isShowing());
        app.server.stop();
    }

    /** The page navigates to a URL (its JS bridge or a jump), as the web view hands it to the app. */
    private static void page(AppRun app, WebView web, String url) {
        // The return value is ignored; only what the app does with the URL, seen after idling, is
        // checked.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        app.idle();
    }

    private static android.content.Intent started(AppRun app) {
        // Pops the next started intent, so each call consumes one and consecutive calls return
        // consecutive screens.
        return Shadows.shadowOf(app.activity).getNextStartedActivity();
    }
}
