package com.jalberex.video.chat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.ranking.RankActivity;
import com.jalberex.video.chat.business.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;

/** Job 13: deep links go through the jump protocol: a profile (first start), the rankings, and a malformed one that opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class JumpProtocolTest {
    @Test
    public void deepLinksOpenTheirTargetsAndAMalformedOneNothing() throws Exception {
        AppRun app = new AppRun();
        app.signIn("Me", 1);
        Accounts.Account lina = app.server.accounts.create("Lina", 2);

        List<String> opened = open(app, "videochat://goto?type=5&uid=" + lina.uid, true);
        assertTrue(opened.toString(), app.activity instanceof ProfileActivity);
        assertEquals(lina.uid, app.activity.getIntent().getLongExtra("vid", 0));

        opened = open(app, "videochat://goto?type=19", false);
        assertTrue(opened.toString(), app.activity instanceof RankActivity);

        opened = open(app, "videochat://goto?type=rank", false);
        assertFalse(opened.toString(), opened.contains("RankActivity") || opened.contains("ProfileActivity"));
        app.server.stop();
    }

    /** The system opens the app for a link (the launcher's VIEW filter); follows the screens it starts. */
    private static List<String> open(AppRun app, String link, boolean firstStart) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        app.activity = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        app.idle();
        if (firstStart) app.passStart();
        List<String> opened = new ArrayList<>();
        for (Activity a; opened.size() < 5 && (a = app.next()) != null; ) {
            opened.add(a.getClass().getSimpleName());
            if (a instanceof ProfileActivity || a instanceof RankActivity) break;
        }
        return opened;
    }
}
