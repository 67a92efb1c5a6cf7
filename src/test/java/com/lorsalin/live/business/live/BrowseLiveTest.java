package com.lorsalin.live.business.live;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belderia.pepper.proto.FollowAdd;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainFragment;
import com.jalberex.video.chat.common.UserConfig;
import com.lorsalin.live.ShowLiveActivity;
import com.lorsalin.live.gift.vo.LiveInfoEntity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;

/** Job 37: the live tab lists the rooms that are live (Hot) and those of followed hosts (Following); a tap opens the room. */
@RunWith(RobolectricTestRunner.class)
public class BrowseLiveTest {
    @Test
    public void liveTabListsHotAndFollowedRoomsAndOpensOne() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Accounts.Account eva = app.server.accounts.create("Hostess Eva", 2);
        app.server.live.startLive(ana.uid);
        app.server.live.startLive(eva.uid);
        app.signIn("Viewer Bo", 1);
        post(app, "follow-web/follow/add", FollowAdd.FollowAddReq.newBuilder().setFuid(eva.uid).build().toByteArray());
        launchToMain(app);

        MainFragment.Companion.switchTabLiveData().setValue(MainFragment.TAB_LIVE);
        app.idle();
        LiveFragment live = find((FragmentActivity) app.activity, LiveFragment.class);
        List<String> hot = texts(live.getHotFragment().getView());
        assertTrue(hot.toString(), hot.contains("Hostess Ana") && hot.contains("Hostess Eva"));

        clickText(live.getView(), app.activity.getString(R.string.live_follow_model));
        app.idle();
        List<String> follow = texts(live.getFollowFragment().getView());
        assertTrue(follow.toString(), follow.contains("Hostess Eva"));
        assertFalse(follow.toString(), follow.contains("Hostess Ana"));

        clickText(live.getHotFragment().getView(), "Hostess Ana");
        Intent started = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(ShowLiveActivity.class.getName(), started.getComponent().getClassName());
        LiveInfoEntity room = started.getParcelableExtra(ShowLiveActivity.BUNDLE_KEY_LIVE_DATA);
        assertEquals(Long.valueOf(ana.uid), room.getUid());
        app.server.stop();
    }

    /** Accepts the first-start consent; the signed-in user then reaches the main screen. */
    public static void launchToMain(AppRun app) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        app.next();
    }

    /** A request of the signed-in user straight to the server (state the test starts from). */
    public static void post(AppRun app, String path, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-protobuf");
        c.setRequestProperty("UserToken", UserConfig.INSTANCE.getUserToken());
        try (OutputStream o = c.getOutputStream()) { o.write(body); }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    public static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f)) return cls.cast(f);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks the nearest clickable view holding this text. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
