/*
 * Drives the Live tab against the stub server in two tests, and holds static helpers that other
 * tests reuse to reach a room and to search screens. Each test first sets the server's state
 * (accounts, live rooms, follows), then signs in and passes the start, then taps through the UI
 * and reads what is on screen. The helpers walk trees: find searches the fragment tree for a
 * fragment class, texts and findText search a view tree for text, and clickIn turns a found text
 * into a tap on its clickable ancestor.
 */
package com.lorsalin.live.business.live;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.SignInChoiceTest;
import com.lorsalin.live.ShowLiveActivity;
import com.lorsalin.live.gift.vo.LiveInfoEntity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Accounts;

/** The Live tab lists the rooms that are live (Hot) and those of followed hosts (Following); a tap opens the room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseLiveTest {
    @Test
    public void liveTabListsHotAndFollowedRoomsAndOpensOne() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Accounts.Account eva = app.server.accounts.create("Hostess Eva", 2);
        // Both hosts go live before the viewer signs in, so the first load of the Hot page already
        // has them.
        app.server.live.startLive(ana.uid);
        app.server.live.startLive(eva.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        // Bo follows only Eva, so the Following page must list Eva and not Ana.
        app.server.social.follow(bo.uid, eva.uid);
        SignInChoiceTest.throughStart(app);

        app.click(R.id.ivLive);
        // LiveFragment can sit inside another fragment's child manager, so it is found by a walk
        // of the whole fragment tree.
        LiveFragment live = find((FragmentActivity) app.activity, LiveFragment.class);
        List<String> hot = texts(live.getHotFragment().getView());
        assertTrue(hot.toString(), hot.contains("Hostess Ana") && hot.contains("Hostess Eva"));
        app.png(new File("target/live-hot.png"));

        app.clickText(app.activity.getString(R.string.live_follow_model));
        List<String> follow = texts(live.getFollowFragment().getView());
        assertTrue(follow.toString(), follow.contains("Hostess Eva"));
        assertFalse(follow.toString(), follow.contains("Hostess Ana"));
        app.png(new File("target/live-following.png"));

        // The tap lands on Eva's row, the nearest clickable ancestor of her name, and must start
        // ShowLiveActivity.
        clickIn(app, live.getFollowFragment().getView(), "Hostess Eva");
        assertEquals(ShowLiveActivity.class, app.next().getClass());
        // The room that the started activity receives in its intent must be Eva's, compared as a
        // Long object.
        LiveInfoEntity room = app.activity.getIntent().getParcelableExtra(ShowLiveActivity.BUNDLE_KEY_LIVE_DATA);
        assertEquals(Long.valueOf(eva.uid), room.getUid());
        app.server.stop();
    }

    /** The Live tab reloads the page it shows every two minutes: a host who went live since appears in the hot list. */
    @Test
    public void hotListReloadsAfterTwoMinutes() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Accounts.Account eva = app.server.accounts.create("Hostess Eva", 2);
        app.server.live.startLive(ana.uid);
        app.signIn("Viewer Bo", 1);
        SignInChoiceTest.throughStart(app);

        app.click(R.id.ivLive);
        LiveFragment live = find((FragmentActivity) app.activity, LiveFragment.class);
        // Eva is not live yet, so the first Hot page must not show her.
        assertFalse(texts(live.getHotFragment().getView()).contains("Hostess Eva"));
        app.server.live.startLive(eva.uid);
        // Advancing the main looper by 121 seconds, one past the two-minute period, lets a reload
        // delayed by that period run; the list is read only after app.idle().
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        app.idle();
        List<String> hot = texts(live.getHotFragment().getView());
        assertTrue(hot.toString(), hot.contains("Hostess Ana") && hot.contains("Hostess Eva"));
        app.server.stop();
    }

    /** From the launcher through the start to the Live tab, then into this host's room from the hot list. */
    public static void enterRoom(AppRun app, String host) {
        // The host must already be live on the server and the viewer signed in; otherwise clickIn
        // finds no such name in the Hot list and fails.
        SignInChoiceTest.throughStart(app);
        app.click(R.id.ivLive);
        clickIn(app, find((FragmentActivity) app.activity, LiveFragment.class).getHotFragment().getView(), host);
        assertEquals(ShowLiveActivity.class, app.next().getClass());
    }

    /** A request of the signed-in user straight to the server (state the test starts from). */
    public static void post(AppRun app, String path, byte[] body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(app.server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-protobuf");
        // The token is whatever the app's UserConfig holds at the moment of the call, so the
        // request acts as the user the app is signed in as.
        c.setRequestProperty("UserToken", com.jalberex.video.chat.common.UserConfig.INSTANCE.getUserToken());
        // The try block closes the stream, so the whole body is written before getResponseCode
        // reads the reply; any status other than 200 fails the test.
        try (java.io.OutputStream o = c.getOutputStream()) { o.write(body); }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /**
     * Breadth-first search that returns the first fragment of the class met in that order. Only
     * added fragments have their child managers searched, because AndroidX throws when a fragment
     * that is not attached is asked for its child manager.
     */
    public static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f)) return cls.cast(f);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        // With no match, the test fails with the class's simple name in the message.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Depth-first, in view order: a view that is not VISIBLE (INVISIBLE or GONE) drops its whole
     * subtree, and empty texts are skipped. For example, a row with a shown name and a hidden
     * badge gives only the name.
     */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Taps (as a user, through AppRun) the nearest clickable view holding this text inside root. */
    public static void clickIn(AppRun app, View root, String text) {
        View v = findText(root, text);
        assertNotNull(text + " not in " + texts(root), v);
        while (!v.isClickable()) v = (View) v.getParent();
        app.click(v);
    }

    /**
     * Matches the whole text exactly, depth-first, and returns the first hit; unlike texts it
     * ignores visibility, so hidden views are found too.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
