package com.lorsalin.live;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belderia.pepper.proto.MallLiveGiftSend;
import com.jalberex.video.chat.AppRun;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Accounts;
import stubserver.Live;

/** In a room the stream plays, own chat lines show, the host is followed; her notice (translated), the lucky pool and the
 *  contributors of gifts sent before the viewer came open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchLiveTest {
    @Test
    public void watchChatFollowNoticePoolAndContributors() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        ana.signature = "Songs every night at nine";
        ana.language = "ko";
        Live.Room room = app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        bo.vip = 1;   // translation is for VIP members
        app.server.config.translations.put("ko:" + java.util.Locale.getDefault().toLanguageTag() + ":Songs every night at nine", "Canciones cada noche");
        // four fans' gifts reach the room before the viewer comes in
        for (int i = 1; i <= 4; i++) {
            Accounts.Account fan = app.server.accounts.create("Fan " + i, 1);
            fan.diamonds = 100;
            post(app, app.server.accounts.login(fan).getUserToken(), MallLiveGiftSend.MallLiveGiftSendReq.newBuilder().setGiftId("1").setAmount(i).setRid(ana.uid)
                    .setLiveUniqueId(room.liveUniqueId).setScene(2).setTransactionId("fan" + i).build().toByteArray());
        }
        BrowseLiveTest.enterRoom(app, "Hostess Ana");

        app.idle();
        app.idle();
        assertFalse("still loading", app.activity.findViewById(R.id.llLoading).isShown());
        List<String> shown = app.texts();
        assertFalse(shown.toString(), shown.contains(app.activity.getString(R.string.common_loading_text_bad_network)));
        assertTrue(shown.toString(), shown.contains("Hostess Ana"));
        assertTrue(room.viewers.contains(bo.uid));
        // while Follow shows, the fans' top three avatars show whole
        assertTrue(app.activity.findViewById(R.id.btnFollow).isShown());
        ViewGroup top = app.activity.findViewById(R.id.avatarContainer);
        for (int i = 1; i <= 5; i += 2) {
            View avatar = top.getChildAt(i);
            Rect seen = new Rect();
            assertTrue("avatar " + i, avatar.isShown() && avatar.getGlobalVisibleRect(seen) && avatar.getWidth() > 0);
            assertEquals("avatar " + i + " whole", avatar.getWidth() + "x" + avatar.getHeight(), seen.width() + "x" + seen.height());
        }
        // the "more" icon in its own slot beside them, not under the top avatar
        Rect more = new Rect(), other = new Rect();
        assertTrue(top.getChildAt(0).isShown() && top.getChildAt(0).getGlobalVisibleRect(more));
        for (int i = 1; i < top.getChildCount(); i++)
            assertFalse("more under child " + i, top.getChildAt(i).getGlobalVisibleRect(other) && Rect.intersects(more, other));
        int[] moreColour = drawnColour(top.getChildAt(0)), avatarColour = drawnColour(top.getChildAt(1));   // and drawn unlike an avatar
        assertTrue(java.util.Arrays.toString(moreColour) + " like " + java.util.Arrays.toString(avatarColour),
                Math.abs(moreColour[0] - avatarColour[0]) + Math.abs(moreColour[1] - avatarColour[1]) + Math.abs(moreColour[2] - avatarColour[2]) > 100);
        app.png(new File("target/live-room-entry.png"));
        // the keyboard the message field raised goes at the first tap on the video, where the empty marquee's row lies
        int[] at = new int[2];
        View field = app.activity.findViewById(R.id.etMessage);
        field.getLocationInWindow(at);
        app.tap(at[0] + field.getWidth() / 2, at[1] + field.getHeight() / 2);
        InputMethodManager keyboard = (InputMethodManager) app.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue("no keyboard", Shadows.shadowOf(keyboard).isSoftInputVisible());
        app.activity.findViewById(R.id.trumpetView).getLocationInWindow(at);
        app.tap(field.getRootView().getWidth() / 2, at[1] + 16);
        assertFalse("the keyboard stays up", Shadows.shadowOf(keyboard).isSoftInputVisible());

        for (String line : new String[]{"Annyeong Lena!", "What song is next?"}) {
            ((EditText) app.activity.findViewById(R.id.etMessage)).setText(line);
            app.click(R.id.sendIv);
        }
        shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Annyeong Lena!") && shown.contains("What song is next?"));
        assertEquals(2, app.server.im.roomMessages.stream().filter(m -> m.getAsJsonObject("user").get("id").getAsLong() == bo.uid).count());

        app.click(R.id.btnFollow);
        assertTrue(app.server.social.follows(bo.uid, ana.uid));
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.follow_anchor)));
        app.png(new File("target/live-room.png"));

        app.click(R.id.tvBanner);
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(java.util.Arrays.asList("Songs every night at nine",
                app.activity.getString(R.string.live_translate))));
        app.clickText(app.activity.getString(R.string.live_translate));
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(java.util.Arrays.asList("Songs every night at nine", "Canciones cada noche")));
        app.png(new File("target/live-notice.png"));
        ShadowDialog.getLatestDialog().onBackPressed();
        app.idle();

        app.press(app.activity.findViewById(R.id.llDiamond));   // the pool's description shows for four seconds
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.activity.getString(R.string.luckey_gift_description)));
        app.png(new File("target/live-lucky-pool.png"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the fans' gifts came before the viewer: their top three show, and the "more" avatar opens the live's contributors
        app.click(((ViewGroup) app.activity.findViewById(R.id.avatarContainer)).getChildAt(0));
        shown = dialogTexts();
        assertTrue(shown.toString(), shown.contains("Fan 4") && shown.contains("Fan 1") && shown.contains("40"));
        app.png(new File("target/live-contributors.png"));
        app.server.stop();
    }

    /** The average colour (red, green, blue) of the view's opaque pixels as drawn. */
    static int[] drawnColour(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int[] sum = new int[4];
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) {
            int p = b.getPixel(x, y);
            if (Color.alpha(p) > 128) { sum[0] += Color.red(p); sum[1] += Color.green(p); sum[2] += Color.blue(p); sum[3]++; }
        }
        return new int[]{sum[0] / sum[3], sum[1] / sum[3], sum[2] / sum[3]};
    }

    /** What the dialog on top shows (a sheet or popup of the room), while it shows. */
    static List<String> dialogTexts() {
        assertTrue("no dialog shows", ShadowDialog.getLatestDialog().isShowing());
        return BrowseLiveTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** A live gift sent by another member of the room (straight to the server, as their app would). */
    static void post(AppRun app, String token, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "pepper-mall-rest/mall/live/gift/send").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-protobuf");
        c.setRequestProperty("UserToken", token);
        try (OutputStream o = c.getOutputStream()) { o.write(body); }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
