package com.jalberex.video.chat.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.pay.PaymentStatusActivity;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the in-app web page loads its address; the page's H5 pay call goes to Google Play, which leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void pageLoadsAndItsPayCallEndsUnpaid() throws Exception {
        AppRun app = new AppRun();
        app.signIn("Payer", 1);
        String page = app.server.baseUrl() + "h5/recharge.html";
        app.activity = Robolectric.buildActivity(WebViewActivity.class, JumpUtils.INSTANCE.createWebIntent(page, true)).setup().get();
        app.idle();

        WebView web = app.activity.findViewById(R.id.webView);
        assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith(app.activity.getString(R.string.app_name) + "/2.5.0"));

        String json = "{\"params\":{\"type\":\"buy\",\"iab\":\"diamond_100\",\"orderId\":\"o-1\",\"name\":\"100 diamonds\","
                + "\"currency\":\"USD\",\"money\":\"0.99\",\"orderCreateTime\":\"\"},\"callback\":\"payDone\"}";
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "videochat://googlePay?json=" + Uri.encode(json));
        app.idle();

        assertEquals(app.activity.getString(R.string.recharge_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(PaymentStatusActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.recharge_fail)));
        app.server.stop();
    }
}
