package com.jalberex.video.chat.business.recommend.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;
import stubserver.Live;
import stubserver.Mall;

/** Job 24: the charm ranking from the Found tab's entry (a country group chosen, then the weekly period: the list follows both); the hour ranking in a live room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankingTest {
    @Test
    public void charmRankingPerCountryGroupThenWeekly() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        Accounts.Account cara = app.server.accounts.create("Cara", 2);
        cara.country = "GB";
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        me.binds.put(1, "+15550100"); // a phone bound: no bind-phone alert for this VIP
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        app.server.mall.gifts.add(new Mall.Gift("t1", "g1", bob.uid, me.uid, 1, 50, 2, "r1"));
        app.server.mall.gifts.add(new Mall.Gift("t2", "g1", bob.uid, cara.uid, 1, 80, 2, "r1"));
        FoundTabTest.openFoundTab(app);
        app.click(R.id.rankEntry);
        assertEquals(RankActivity.class, app.next().getClass());
        app.clickText(app.activity.getString(R.string.rank_country_guide)); // the first visit's guide, tapped away
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Cara", "Ann")));
        app.png(new File("target/ranking.png"));

        // daily page: the country-group drawer, the user's own group (open to VIPs); only its members stay
        app.click(visible(app.activity.getWindow().getDecorView(), R.id.popup_icon));
        app.png(new File("target/ranking-groups.png"));
        app.clickText("United States");
        List<String> shown = FoundTabTest.shown(app.activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ann"));
        assertFalse(shown.toString(), shown.contains("Cara"));

        // weekly: the same group
        app.clickText("Weekly");
        FoundTabTest.frames(app);
        shown = FoundTabTest.shown(app.activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ann"));
        assertFalse(shown.toString(), shown.contains("Cara"));
        app.server.stop();
    }

    @Test
    public void hourRankingInALiveRoom() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Live.Room room = app.server.live.startLive(ana.uid);
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        app.server.mall.gifts.add(new Mall.Gift("t1", "g1", bob.uid, ana.uid, 1, 120, 2, room.liveUniqueId));
        app.signIn("Ann", 2);
        app.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.idle();
        app.click(R.id.ivLive);
        app.clickText("Hostess Ana");
        app.next();
        app.click(R.id.rankTv);
        FoundTabTest.frames(app);
        // the hour ranking sheet (Compose): the list with names and points, and the points the viewer's host needs
        android.app.Dialog sheet = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.composeView) != null) sheet = d;
        View decor = sheet.getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("target/hour-rank.png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        List<String> shown = composeTexts(sheet.findViewById(R.id.composeView));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Hostess Ana", "120")));
        app.server.stop();
    }

    /** The texts a Compose view shows (its semantics tree). */
    static List<String> composeTexts(View composeView) {
        List<String> out = new java.util.ArrayList<>();
        try {
            View owner = ((ViewGroup) composeView).getChildAt(0);
            texts(((androidx.compose.ui.semantics.SemanticsOwner) owner.getClass().getMethod("getSemanticsOwner").invoke(owner)).getUnmergedRootSemanticsNode(), out);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    private static void texts(androidx.compose.ui.semantics.SemanticsNode n, List<String> out) {
        androidx.compose.ui.semantics.SemanticsConfiguration c = n.getConfig();
        if (c.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()))
            for (androidx.compose.ui.text.AnnotatedString t : c.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) out.add(t.getText());
        for (androidx.compose.ui.semantics.SemanticsNode k : n.getChildren()) texts(k, out);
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
