/*
 * Robolectric tests drive the signed-in app through its settings screen, each reaching it through
 * openSettings, which goes from the Me tab into SettingActivity. Every test builds its own AppRun
 * with a stub server and signs in one account. It checks the outcome against state it can read
 * directly: the account record, the web view's last URL, ChatCenter's phrase list or the parsed
 * query. The server is stopped as the last step, after every check that reads it.
 */
package com.jalberex.video.chat.business.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.EditText;
import android.webkit.WebView;

import com.belderia.pepper.proto.UserCustomUrl;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.message.PhraseListActivity;
import com.jalberex.video.chat.business.message.im.ChatCenter;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.mine.setting.about.AboutActivity;
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyActivity;
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterActivity;
import com.jalberex.video.chat.business.phonecall.PhoneCallTest;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.jalberex.video.chat.business.webview.WebViewActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Accounts;

/** Settings from the Me tab: About (by its entry: its row is hidden), cancelling the account, only once the box
 *  is ticked; the customer-service row opens the page at the address the server gave; a phrase of a full list is edited. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {
    @Test
    public void cancelTheAccountOnceTicked() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        openSettings(app);
        android.app.Activity settings = app.activity;
        // About is started by intent on top of the settings activity kept at 49, so the back press
        // at 57 lands on settings again before the privacy row is tapped.
        app.open(new android.content.Intent(settings, AboutActivity.class)); // its Settings row is hidden in the first commit
        app.idle();
        int[] version = new int[2], bar = new int[2];
        app.activity.findViewById(R.id.tvVersion).getLocationOnScreen(version);
        app.activity.findViewById(R.id.layoutToolBar).getLocationOnScreen(bar);
        // The version's top must not be above the toolbar's bottom: with the toolbar at y=0 and 56
        // high, the version needs y ≥ 56, so an overlapping layout fails.
        assertTrue("the version below the toolbar", version[1] >= bar[1] + app.activity.findViewById(R.id.layoutToolBar).getHeight());
        app.png(new File("target/about.png"));
        app.back();
        app.click(R.id.settingPrivacy);
        assertEquals(SettingPrivacyActivity.class, app.next().getClass());
        app.png(new File("target/setting-privacy.png"));
        app.click(R.id.settingAccountUnregister);
        assertEquals(PrivacySettingUnregisterActivity.class, app.next().getClass());
        // The button only becomes enabled by ticking cbAgree at 67; this checks the starting state
        // before that.
        assertFalse("Confirm waits for the box", app.activity.findViewById(R.id.btnConfirm).isEnabled());
        assertTrue(app.texts().toString(), app.texts().contains("Please read carefully before cancelling your account\nOnce cancelled, the account and its data cannot be restored"));
        app.png(new File("target/setting-unregister.png"));

        app.click(R.id.cbAgree);
        app.png(new File("target/setting-unregister-ticked.png"));   // Confirm shows, coloured
        app.click(R.id.btnConfirm);
        app.png(new File("target/setting-unregister-confirm.png"));
        // This dialog button is what records the request: the next line reads a non-zero
        // cancellation time on the stub account, and the app then returns to the splash screen.
        app.click(R.id.tvNeg);
        assertTrue(me.cancellationRequestedAt > 0);
        assertEquals(SplashActivity.class, app.next().getClass());
        app.server.stop();
    }

    @Test
    public void serviceRowOpensTheCustomerServicePage() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        openSettings(app);
        // Asks the stub server directly, as her app would, so the expected address comes from the
        // same source the app reads.
        String customer = UserCustomUrl.Res.parseFrom(PhoneCallTest.post(app, me, "user-web/user/custom/url",
                UserCustomUrl.Req.getDefaultInstance())).getCustomerUrl();   // the address the server gives her
        app.click(R.id.settingService);
        assertEquals(WebViewActivity.class, app.next().getClass());
        WebView web = app.activity.findViewById(R.id.webView);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // Requiring the "?" right after the address keeps a longer path from passing; web_token
        // must carry her uid.
        assertTrue(url, url.startsWith(customer + "?") && url.contains("web_token=" + me.uid));
        // the page the web view loads (spaces and other letters a URL can't hold encoded, as the web view sends them)
        Uri u = Uri.parse(url);
        // Rebuilding through java.net.URI and toASCIIString percent-encodes spaces and other
        // characters a URL can't hold, so URL.openStream can fetch the page from the stub server.
        String page = new String(new URL(new URI(u.getScheme(), u.getEncodedAuthority(), u.getPath(), u.getEncodedQuery(), null)
                .toASCIIString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Customer service") && page.contains("Hello Ann"));
        // Robolectric's WebView renders nothing, so the client's page-finished callback is called
        // by hand to let the screen take the page title.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains(web.getTitle()));
        app.png(new File("target/setting-customer-service.png"));
        app.server.stop();
    }

    @Test
    public void editAPhraseOfAFullList() throws Exception {
        AppRun app = new AppRun();
        app.signIn("Ann", 2);
        openSettings(app);
        // Filling the list to its 30-phrase limit makes an edit that wrongly added a phrase show
        // up as a count above 30 at 114.
        for (int i = 1; i <= 30; i++) ChatCenter.INSTANCE.addPhrase("phrase " + i);   // her phrases: the 30 the list holds at most
        app.click(R.id.settingPhrase);
        assertEquals(PhraseListActivity.class, app.next().getClass());
        app.clickText("phrase 1");
        ((EditText) app.top().findViewById(R.id.etContent)).setText("See you tonight");
        app.click(R.id.tvSave);   // an edit adds no phrase: it is saved
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The new text must show and the old one be gone, so the edit replaced phrase 1 in place.
        assertTrue(app.texts().toString(), app.texts().contains("See you tonight") && !app.texts().contains("phrase 1"));
        assertEquals(30, ChatCenter.INSTANCE.getPhraseList().size());
        app.server.stop();
    }

    @Test
    public void serviceLinkCarriesANameWithAnAmpersand() throws Exception {
        AppRun app = new AppRun();
        // An unencoded "&" would split the c_name query parameter, leaving "Tom " and a stray
        // parameter.
        app.signIn("Tom & Jerry", 1);
        openSettings(app);
        app.click(R.id.settingService);
        assertEquals(WebViewActivity.class, app.next().getClass());
        Uri u = Uri.parse(Shadows.shadowOf((WebView) app.activity.findViewById(R.id.webView)).getLastLoadedUrl());
        // getQueryParameter decodes the value, so getting the whole name back shows the ampersand
        // was sent encoded as %26.
        assertEquals(u.toString(), "Tom & Jerry", u.getQueryParameter("c_name"));
        app.server.stop();
    }

    /**
     * Needs an AppRun already signed in; leaves SettingActivity as app.activity for the caller's
     * next clicks.
     */
    static void openSettings(AppRun app) {
        MineTest.openMeTab(app);
        MineTest.tapRow(app, R.id.mine_settings);
        assertEquals(SettingActivity.class, app.next().getClass());
        // The version label is checked on arrival, so each test also fails if the settings screen
        // loses it.
        assertTrue(app.texts().toString(), app.texts().contains("Version 2.5.0"));
    }
}
