package com.jalberex.video.chat.business.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belderia.pepper.proto.DynamicAdd;
import com.google.protobuf.MessageLite;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.loverrecord.LoverRecordActivity;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Accounts;

/** Job 26: the date screen: another user's show in the Show feed, his lover post in the Lover feed; the add button asks for the lover recorder. */
@RunWith(RobolectricTestRunner.class)
public class DateTest {
    @Test
    public void showAndLoverFeedsThenAddLover() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        post(app, bob, DynamicAdd.DynamicAddReq.newBuilder().setContent("Bob show").setDynamicType(1)
                .setCdnUrl(app.server.baseUrl() + "v.mp4").setCoveryUrl(app.server.baseUrl() + "c.png").build());
        post(app, bob, DynamicAdd.DynamicAddReq.newBuilder().setContent("Bob lover").setDynamicType(2)
                .setCdnUrl(app.server.baseUrl() + "voice.mp3").build());
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment from = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(from, "from").commitNow();
        app.activity = host;
        JumpUtils.INSTANCE.openDateActivity(from);
        assertEquals(DateActivity.class, app.next().getClass());
        frames(app);

        View root = app.activity.getWindow().getDecorView();
        assertTrue(shown(root).toString(), shown(root).contains("Bob show"));
        assertFalse(shown(root).toString(), shown(root).contains("Bob lover"));

        find(root, "Lover").performClick();
        frames(app);
        assertTrue(shown(root).toString(), shown(root).contains("Bob lover"));
        assertFalse(shown(root).toString(), shown(root).contains("Bob show"));

        app.activity.findViewById(R.id.ivAdd).performClick();
        frames(app);
        // the recorder is asked for (its screen itself is not reached here: fragment_lover_record.xml lacks its toolbar)
        assertEquals(LoverRecordActivity.class.getName(),
                Shadows.shadowOf(app.activity).getNextStartedActivity().getComponent().getClassName());
        app.server.stop();
    }

    /** Posts a dynamic as that user through the server's own route. */
    private static void post(AppRun app, Accounts.Account who, MessageLite body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "pepper-feed-rest/dynamic/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("UserToken", app.server.accounts.login(who).getUserToken());
        c.getOutputStream().write(body.toByteArray());
        c.getInputStream().readAllBytes();
    }

    /** Lets the app run while the screen is drawn, as the display does (pager scrolls advance on drawing). */
    private static void frames(AppRun app) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            app.activity.getWindow().getDecorView().draw(new android.graphics.Canvas(b));
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect()) && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static View find(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
