package com.jalberex.video.chat.business.recommend.ranking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Accounts;
import stubserver.Mall;

/** Job 24: the charm ranking, daily and weekly, and narrowed to one country group. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    @Test
    public void charmRankingDailyWeeklyAndPerCountryGroup() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        Accounts.Account cara = app.server.accounts.create("Cara", 2);
        cara.country = "GB";
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        app.server.mall.gifts.add(new Mall.Gift("t1", "g1", bob.uid, me.uid, 1, 50, 2, "r1"));
        app.server.mall.gifts.add(new Mall.Gift("t2", "g1", bob.uid, cara.uid, 1, 80, 2, "r1"));
        app.activity = Robolectric.buildActivity(Activity.class).setup().get();
        RankActivity.Companion.start(app.activity);
        app.next();

        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Cara", "Ann")));

        // daily page: the country-group drawer, pick the user's own group (open to VIPs); only its members stay
        visible(app.activity.getWindow().getDecorView(), R.id.popup_icon).performClick();
        app.idle();
        ((View) text(app.top(), "United States").getParent()).performClick();
        app.idle();
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Ann"));
        assertFalse(shown.toString(), shown.contains("Cara"));

        // weekly page: its own choice, all countries
        text(app.activity.getWindow().getDecorView(), "Weekly").performClick();
        app.idle();
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Cara", "Ann")));
        app.server.stop();
    }

    static View text(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = text(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The first shown view of this id (pages of a pager share ids). */
    static View visible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = visible(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }
}
