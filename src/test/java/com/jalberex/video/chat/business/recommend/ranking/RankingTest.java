package com.jalberex.video.chat.business.recommend.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.pay.DiamondDialogActivity;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.zego.ZegoManager;
import com.lorsalin.live.ShowLiveActivity;
import com.videochat.video.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.zego.zegoliveroom.ZegoLiveRoom;
import stubserver.Accounts;
import stubserver.Live;
import stubserver.Mall;

/** The charm ranking from the Found tab's entry (ranks 4 and below listed, scores shown; a country group chosen, then
 *  the weekly period: the list follows both; a ranked hostess tapped opens her profile), the own line on the wealth
 *  ranking; the hour ranking in a live room (only the last hour's gifts): the host's own place, unlisted and listed, and a
 *  live host's row tapped opening her room (after a video call refused for too few diamonds). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankingTest {
    @Test
    public void charmRankingPerCountryGroupThenWeekly() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Max", 1);
        me.vip = 1;
        me.binds.put(1, "+15550100"); // a phone bound: no bind-phone alert for this VIP
        String[] names = {"Cara", "Ann", "Dee", "Eve", "Fay"};
        long[] diamonds = {80, 50, 30, 20, 10};
        Accounts.Account fay = null;
        for (int i = 0; i < names.length; i++) {
            Accounts.Account a = app.server.accounts.create(names[i], 2);
            a.country = i == 0 ? "GB" : "US";
            app.server.mall.gifts.add(new Mall.Gift("t" + i, "g1", me.uid, a.uid, 1, diamonds[i], 2, "r1"));
            fay = a;
        }
        FoundTabTest.openFoundTab(app);
        app.click(R.id.rankEntry);
        assertEquals(RankActivity.class, app.next().getClass());
        app.clickText(app.activity.getString(R.string.rank_country_guide)); // the first visit's guide, tapped away
        FoundTabTest.frames(app);
        View root = app.activity.getWindow().getDecorView();
        // the podium (names and scores), then ranks 4 and 5 in the list below it
        app.png(new File("target/ranking.png"));
        List<String> shown = FoundTabTest.shown(root);
        shown.removeIf("Lv.0"::equals); // the level badges
        assertEquals(Arrays.asList("Ann", "50", "Cara", "80", "Dee", "30", "4", "Eve", "20", "5", "Fay", "10"), shown.subList(shown.indexOf("Ann"), shown.size()));

        // daily page: the country-group drawer, the user's own group (open to VIPs); only its members stay
        app.click(visible(root, R.id.popup_icon));
        app.png(new File("target/ranking-groups.png"));
        app.clickText("United States");
        shown = FoundTabTest.shown(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ann", "Fay", "4")));
        assertFalse(shown.toString(), shown.contains("Cara"));

        // weekly: the same group; the hostess ranked 4th tapped opens her profile
        app.clickText("Weekly");
        FoundTabTest.frames(app);
        app.png(new File("target/ranking-weekly.png"));
        assertNotEquals(((TextView) AppRun.findText(root, "Daily")).getCurrentTextColor(), ((TextView) AppRun.findText(root, "Weekly")).getCurrentTextColor());
        shown = FoundTabTest.shown(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ann", "Fay")));
        assertFalse(shown.toString(), shown.contains("Cara"));
        android.app.Activity rank = app.activity;
        FoundTabTest.clickOnScreen(app, "Fay");
        assertEquals(ProfileActivity.class, app.next().getClass());
        assertEquals(fay.uid, app.activity.getIntent().getLongExtra("vid", 0));
        assertTrue(app.texts().toString(), app.texts().contains("Fay"));

        // the wealth ranking shows the user's own line with his score
        app.back();
        app.clickText("Wealth");
        FoundTabTest.frames(app);
        View own = visible(root, R.id.clUserRank);
        assertEquals(Arrays.asList("Max", "Lv.0", "190"), FoundTabTest.shown(own));
        app.server.stop();
    }

    @Test
    public void hourRankingInALiveRoom() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Accounts.Account cid = app.server.accounts.create("Hostess Cid", 2);
        Accounts.Account bea = app.server.accounts.create("Hostess Bea", 2);
        Accounts.Account dot = app.server.accounts.create("Hostess Dot", 2);
        Live.Room room = app.server.live.startLive(bea.uid);
        app.server.live.startLive(dot.uid);
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        app.server.mall.gifts.add(new Mall.Gift("t1", "g1", bob.uid, ana.uid, 1, 120, 2, "r1"));
        app.server.mall.gifts.add(new Mall.Gift("t2", "g1", bob.uid, cid.uid, 1, 80, 2, "r2"));
        app.server.mall.gifts.add(new Mall.Gift("t3", "g1", bob.uid, bea.uid, 1, 40, 2, room.liveUniqueId));
        Mall.Gift older = new Mall.Gift("t4", "g1", bob.uid, dot.uid, 1, 500, 2, "r4");
        older.time -= 2 * 3_600_000L; // two hours ago: out of the hour's list
        app.server.mall.gifts.add(older);
        Accounts.Account me = app.signIn("Max", 1);
        me.vip = 1;   // a VIP may call from a profile; a phone bound: no bind-phone alert
        me.binds.put(1, "+15550100");
        me.diamonds = 30;
        dot.country = "US";
        app.server.accounts.login(dot);
        app.server.calls.prices.put(dot.uid, new int[] {80, 40});
        // first her profile, and a video call with too few diamonds for her 80 a minute: the call screen asks for camera and
        // microphone and the recharge page is started over it before he answers; he grants, the recharge page shows, he goes back
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Hostess Dot");
        android.app.Activity profile = app.next();
        assertEquals(ProfileActivity.class, profile.getClass());
        app.click(R.id.call_video);
        assertEquals(TelephoneActivity.class, app.next().getClass());
        assertEquals(DiamondDialogActivity.class.getName(), org.robolectric.Shadows.shadowOf(app.activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(app.answerPermissions(true)));
        assertEquals(DiamondDialogActivity.class, app.next().getClass());
        assertTrue(app.server.calls.calls.isEmpty());
        assertEquals(profile, app.back());
        // her live mark opens her room
        app.click((View) profile.findViewById(R.id.iconLive).getParent());
        assertEquals(ShowLiveActivity.class, app.next().getClass());
        // the hour ranking sheet (Compose) of a host not on the list: her own line, the tip to enter the list, the list with points
        app.click(R.id.rankTv);
        FoundTabTest.frames(app);
        View sheet = hourSheet();
        AppRun.png(new File("target/hour-rank-unlisted.png"), sheet);
        assertEquals(Arrays.asList("Top contributors", "-", "Hostess Dot", "0", "40 points needed to enter the list",
                "Hostess Ana", "120", "Hostess Cid", "80", "Hostess Bea", "40"), composeTexts(sheet));

        // a live host's row tapped opens her room; her sheet shows her third place (its medal, no number) and the gap to the first
        tap(sheet, "Hostess Bea");
        app.idle();
        assertEquals(ShowLiveActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Hostess Bea"));
        assertTrue(room.viewers.contains(me.uid));
        // her stream plays past the 10 s loading limit, and her room's chat takes a line
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertFalse("still loading: " + app.texts(), app.activity.findViewById(R.id.llLoading).isShown());
        assertTrue(((ZegoLiveRoom) ReflectionHelpers.getField(ZegoManager.INSTANCE, "engine")).isPlaying(room.liveUniqueId));
        assertTrue(app.server.im.roomMembers(room.roomId).contains(me.uid));
        ((EditText) app.activity.findViewById(R.id.etMessage)).setText("Hi Bea");
        app.click(R.id.sendIv);
        assertTrue(app.texts().toString(), app.texts().contains("Hi Bea"));
        assertTrue(app.server.im.roomMessages.stream().anyMatch(m -> m.get("roomId").getAsLong() == room.roomId && m.getAsJsonObject("user").get("id").getAsLong() == me.uid));
        app.png(new File("target/hour-rank-room.png"));
        app.click(R.id.rankTv);
        FoundTabTest.frames(app);
        sheet = hourSheet();
        AppRun.png(new File("target/hour-rank.png"), sheet);
        assertEquals(Arrays.asList("Top contributors", "Hostess Bea", "40", "80 points behind the first place",
                "Hostess Ana", "120", "Hostess Cid", "80", "Hostess Bea", "40"), composeTexts(sheet));
        app.server.stop();
    }

    /** The showing hour ranking sheet's Compose view. */
    private static View hourSheet() {
        android.app.Dialog sheet = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.composeView) != null) sheet = d;
        return sheet.findViewById(R.id.composeView);
    }

    /** A finger's tap on the Compose row showing this text (the last such node: the list's row, not the own line). */
    private static void tap(View composeView, String text) {
        androidx.compose.ui.semantics.SemanticsNode node = null;
        for (androidx.compose.ui.semantics.SemanticsNode n : nodes(root(composeView))) {
            androidx.compose.ui.semantics.SemanticsConfiguration c = n.getConfig();
            if (c.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())
                    && text.equals(c.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()).get(0).getText())) node = n;
        }
        androidx.compose.ui.geometry.Rect r = node.getBoundsInRoot();
        float x = (r.getLeft() + r.getRight()) / 2, y = (r.getTop() + r.getBottom()) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        composeView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        composeView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The texts a Compose view shows (its semantics tree). */
    static List<String> composeTexts(View composeView) {
        List<String> out = new java.util.ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode n : nodes(root(composeView))) {
            androidx.compose.ui.semantics.SemanticsConfiguration c = n.getConfig();
            if (c.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()))
                for (androidx.compose.ui.text.AnnotatedString t : c.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) out.add(t.getText());
        }
        return out;
    }

    private static androidx.compose.ui.semantics.SemanticsNode root(View composeView) {
        try {
            View owner = ((ViewGroup) composeView).getChildAt(0);
            return ((androidx.compose.ui.semantics.SemanticsOwner) owner.getClass().getMethod("getSemanticsOwner").invoke(owner)).getUnmergedRootSemanticsNode();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The semantics tree in order. */
    private static List<androidx.compose.ui.semantics.SemanticsNode> nodes(androidx.compose.ui.semantics.SemanticsNode n) {
        List<androidx.compose.ui.semantics.SemanticsNode> out = new java.util.ArrayList<>();
        out.add(n);
        for (androidx.compose.ui.semantics.SemanticsNode k : n.getChildren()) out.addAll(nodes(k));
        return out;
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
