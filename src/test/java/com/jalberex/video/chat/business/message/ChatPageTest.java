package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.cloud.im.proto.AigIMContent;
import com.belderia.cloud.im.proto.AigIMMessage.AigMessage;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.message.adapter.ChatListAdapter;
import com.jalberex.video.chat.business.message.vo.ChatEntity;
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Accounts;
import unnamed.MessageConst;

/** From the Messages tab into a chat: say hi, texts both ways and a voice, the chat reopened, her message
 *  withdrawing itself while the chat is open, a long text refused while she blocks him and retried, her texts and calls
 *  while the chat is covered, a photo, a phrase, a gift. Her texts in the open chat notify nothing, another's do;
 *  nor in a second page of a chat opened from her notification, and after Back they notify again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatPageTest {
    @Test
    public void chatFromTheMessagesTab() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        Accounts.Account carol = app.server.accounts.create("Carol", 2);
        Accounts.Account dana = app.server.accounts.create("Dana", 2);
        enter(app);
        app.server.im.deliver(carol.uid, me.uid, 2001, text("hi from Carol"));
        openChat(app, me, her);
        assertEquals("Alice", app.texts().get(0));
        app.png(new File("target/chat-say-hi.png"));
        app.click(R.id.llSayHi);
        assertTrue(app.activity.findViewById(R.id.sendLottieAnim).isShown());
        assertTrue(app.server.feed.greeted(me.uid, her.uid));

        ((EditText) app.activity.findViewById(R.id.etInput)).setText("hello Alice");
        File typed = new File("target/chat-typed.png");   // Send shows its violet pill on the white input bar
        app.png(typed);
        assertEquals(0xFF7654FF, app.pixel(typed, app.activity.findViewById(R.id.sendButton), 0.1f));   // the pill's fill, clear of "SEND"
        app.click(R.id.sendButton);
        send(app, "how are you");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("hello Alice", "how are you")));
        assertEquals("how are you", AigIMContent.MsgTxt.parseFrom(sent(app, 2001).getBody()).getContent());

        app.click(R.id.voiceButton);
        app.answerPermissions(true);
        // the microphone: Robolectric's MediaRecorder writes no file, so the recording's bytes (3 s long) are put where it records
        File voice = new File(page(app).getAudioPath());
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.activity, Uri.parse(voice.getPath())), new ShadowMediaPlayer.MediaInfo(3000, 0));
        app.click(R.id.voiceButton);
        assertEquals(4, app.server.media.stored(AigIMContent.MsgVoice.parseFrom(sent(app, 2005).getBody()).getVoiceUrl()).length);
        app.server.im.deliver(her.uid, me.uid, 2001, text("fine"));
        app.server.im.deliver(her.uid, me.uid, 2001, text("and you?"));
        app.idle();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("how are you", "fine", "and you?")));
        // her texts in the chat he has open post no system notification; Carol's text does
        assertTrue(notified("hi from Carol"));   // as a message from a chat not open does
        assertFalse(notified("fine") || notified("and you?"));
        app.server.im.deliver(carol.uid, me.uid, 2001, text("are you free?"));
        app.idle();
        assertTrue(notified("are you free?"));
        // back to the Messages tab (two conversations) and into hers again: her messages, his (sent) and his voice, as they were
        app.click(R.id.ivBack);
        app.back();
        app.clickText("Alice");
        open(app, ChatPageActivity.class);
        app.png(new File("target/chat-reopened.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("hello Alice", "how are you", "fine", "and you?", "3''")));
        assertFalse(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.message_withdrawn)));
        for (ChatEntity e : ((ChatListAdapter) ((RecyclerView) app.activity.findViewById(R.id.rvChat)).getAdapter()).getItems())
            if (e.isOneself()) assertEquals(e.getCmd() + " stored as sending", MessageConst.sendStatusSuccess, e.getSendStatus());
        RecyclerView shown = app.activity.findViewById(R.id.rvChat);   // so none of his rows offers Retry
        for (int i = 0; i < shown.getChildCount(); i++) {
            View retry = shown.getChildAt(i).findViewById(R.id.ivSendMessage);
            assertTrue(i + " offers Retry", retry == null || !retry.isShown());
        }
        // her message that withdraws itself 30 s after it is seen arrives while the chat is open: shown, then withdrawn there
        app.server.im.deliver(her.uid, me.uid, 2001, AigIMContent.MsgTxt.newBuilder().setContent("gone soon").setRevokeSeconds(30).build().toByteArray());
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("gone soon"));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        app.idle();
        app.png(new File("target/chat-withdrawn.png"));
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.message_withdrawn)) && !app.texts().contains("gone soon"));
        // she blocks him (as her app's block call records it): his long text is refused, and its Retry beside it sends it
        // once she unblocks him
        app.server.social.block(her.uid, me.uid);
        String longText = "Are you free this weekend? I would love to call you and hear about your trip to the sea";
        send(app, longText);
        View row = (View) AppRun.findText(app.activity.getWindow().getDecorView(), longText).getParent().getParent();
        assertTrue(((android.widget.TextView) row.findViewById(R.id.tv_content)).getLineCount() >= 2);
        app.png(new File("target/chat-long-text-retry.png"));
        assertFalse(longText.equals(AigIMContent.MsgTxt.parseFrom(sent(app, 2001).getBody()).getContent()));   // not recorded
        app.server.social.unblock(her.uid, me.uid);
        app.click(row.findViewById(R.id.ivSendMessage));
        app.png(new File("target/chat-long-text-resent.png"));
        assertEquals(longText, AigIMContent.MsgTxt.parseFrom(sent(app, 2001).getBody()).getContent());
        assertFalse(row.findViewById(R.id.ivSendMessage).isShown());

        // she writes and calls while he is on her profile, opened from the chat's settings (the chat covered, so stopped):
        // back in the chat, all her texts show and one row per call
        her.diamonds = 500;
        Activity chat = app.activity;
        app.click(R.id.ivMore);
        open(app, ChatPageMoreInfoActivity.class);
        app.click(R.id.profileRow);
        open(app, com.jalberex.video.chat.business.profile.ProfileActivity.class);
        for (int i = 1; i <= 5; i++) app.server.im.deliver(her.uid, me.uid, 2001, text("text " + i));
        for (int i = 0; i < 3; i++) {   // her calls, each declined on the call screen
            com.jalberex.video.chat.business.phonecall.PhoneCallTest.ring(app, her, me);
            app.answerPermissions(false);   // the call screen's camera and microphone request covers it: refused
            app.click(R.id.ivHangup);
            app.back();
        }
        app.back();
        assertEquals(chat, app.back());
        app.png(new File("target/chat-after-profile.png"));
        assertEquals(app.texts().toString(), 3, app.texts().stream().filter(t -> t.startsWith("Call ")).count());   // the latest rows
        List<String> seen = new java.util.ArrayList<>();   // the rows, as he scrolls up through the chat
        RecyclerView rows = app.activity.findViewById(R.id.rvChat);
        for (int i = rows.getAdapter().getItemCount() - 1; i >= 0; i--) {
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (String t : app.texts()) if (!seen.contains(t)) seen.add(t);
        }
        assertTrue(seen.toString(), seen.containsAll(List.of("text 1", "text 2", "text 3", "text 4", "text 5")));

        app.click(R.id.imageButton);
        File photo = takePhoto(app);
        AigIMContent.MsgImg img = AigIMContent.MsgImg.parseFrom(sent(app, 2003).getBody());
        assertEquals(40, img.getOrigWight());
        assertEquals(photo.length(), app.server.media.stored(img.getOrigUrl()).length);

        app.click(R.id.phraseButton);
        app.clickText("Add phrase");
        app.png(new File("target/chat-add-phrase.png"));
        ((EditText) app.top().findViewById(R.id.etContent)).setText("See you tonight");
        app.click(R.id.tvSave);
        app.click(R.id.phraseButton);
        app.clickText("See you tonight");
        assertEquals("See you tonight", AigIMContent.MsgTxt.parseFrom(sent(app, 2001).getBody()).getContent());
        app.png(new File("target/chat-page.png"));

        me.diamonds = 5;
        app.click(R.id.giftButton);
        app.png(new File("target/chat-gift.png"));
        app.clickText("Rose");
        app.click(R.id.sendButton);
        assertEquals("Not enough diamonds, please recharge", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.mall.gifts.isEmpty());
        // the gift panel closed with the refusal; the recharge sheet stays
        app.png(new File("target/chat-gift-recharge.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("$0.99", "$4.99")));  // the store's diamonds
        app.click(R.id.close);
        me.diamonds = 500;
        app.click(R.id.giftButton);
        app.clickText("Rose");
        app.click(R.id.sendButton);
        assertEquals(her.uid, app.server.mall.gifts.get(0).receiver);
        assertEquals(490, me.diamonds);
        // her gift arrives (recorded as her sending it would): its card opens the receipt, where he thanks her and collects it
        app.server.mall.gifts.add(new stubserver.Mall.Gift("t2", "1", her.uid, me.uid, 1, 5, 1, ""));
        app.server.im.deliver(her.uid, me.uid, 2011, AigIMContent.MsgGift.newBuilder().setGiftId("1").setGiftName("Tulip").setGiftPrice(5).build().toByteArray());
        app.idle();
        app.clickText("Tulip");
        app.png(new File("target/chat-gift-received.png"));
        ((EditText) app.top().findViewById(R.id.etInput)).setText("thank you");
        app.click(R.id.confirmBtn);
        assertEquals("thank you", AigIMContent.MsgTxt.parseFrom(sent(app, 2001).getBody()).getContent());
        // her question arrives: her avatar beside it opens the answers; the one he picks is recorded and shown as his reply
        app.server.im.deliver(her.uid, me.uid, 2025, AigIMContent.MsgQA.newBuilder().setContent("Coffee or tea?").addLabels("Coffee").addLabels("Tea").build().toByteArray());
        app.idle();
        app.click(((View) AppRun.findText(app.activity.getWindow().getDecorView(), "Coffee or tea?").getParent().getParent()).findViewById(R.id.sdvAvatar));
        app.png(new File("target/chat-qa.png"));
        app.clickText("Tea");
        assertTrue(app.server.accounts.strategyRecords.toString(), app.server.accounts.strategyRecords.contains(me.uid + " answer " + her.uid + " Coffee or tea? Tea"));
        assertTrue(app.texts().toString(), app.texts().contains("Tea"));
        // her earlier video red packet comes back unopened (its refund notice): the notice shows and the packet reads expired
        app.server.im.deliver(her.uid, me.uid, 2043, AigIMContent.MsgVideoRedPacket.newBuilder().setTransactionId("t0").setRedpacketName("Late").build().toByteArray());
        app.server.im.deliver(her.uid, me.uid, 2045, AigIMContent.MsgVideoRedPacketRefund.newBuilder().setTransactionId("t0").build().toByteArray());
        app.idle();
        app.png(new File("target/chat-envelope-returned.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Late", app.activity.getString(R.string.chat_video_envelop_back), app.activity.getString(R.string.gift_status_overdue))));
        app.server.im.deliver(her.uid, me.uid, 2043, AigIMContent.MsgVideoRedPacket.newBuilder().setTransactionId("t1").setRedpacketName("Lucky").setRemark("for you").build().toByteArray());
        app.idle();
        app.clickText("Lucky");
        app.png(new File("target/chat-video-envelope.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Lucky", "for you")));

        // more than a page stored: the chat opened again shows the newest page; dragging up loads the earlier ones, to her first
        app.click(R.id.btnOpen);
        app.click(R.id.ivBack);
        app.back();
        // back on the tab her next text notifies again; Dana's chat, opened from the tab and a second
        // time from her notification over it, takes her text with no notification while it is shown
        app.server.im.deliver(her.uid, me.uid, 2001, text("still there?"));
        app.server.im.deliver(dana.uid, me.uid, 2001, text("hi from Dana"));
        app.idle();
        assertTrue(notified("still there?"));
        app.clickText("Dana");
        open(app, ChatPageActivity.class);
        notification("hi from Dana").contentIntent.send();
        app.idle();
        open(app, ChatPageActivity.class);
        app.server.im.deliver(dana.uid, me.uid, 2001, text("Dana here"));
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("Dana here"));
        assertFalse(notified("Dana here"));
        app.back();
        app.back();
        // back on Messages, "Dana here", read on her page, is not counted unread, in her row or the tab's badge
        app.png(new File("target/messages-after-chat.png"));
        row = AppRun.findText(app.activity.getWindow().getDecorView(), "Dana");
        while (row.findViewById(R.id.tvBadge) == null) row = (View) row.getParent();
        assertFalse(row.findViewById(R.id.tvBadge).isShown());
        assertEquals("3", ((android.widget.TextView) app.activity.findViewById(R.id.tvUnreadCount)).getText().toString());   // Alice's 1, Carol's 2
        app.clickText("Alice");
        open(app, ChatPageActivity.class);
        rows = app.activity.findViewById(R.id.rvChat);
        for (int n = 0; n < rows.getAdapter().getItemCount(); app.idle()) {   // until nothing earlier loads (a load a second at most)
            n = rows.getAdapter().getItemCount();
            app.idle();
            rows.smoothScrollToPosition(0);
        }
        app.png(new File("target/chat-oldest.png"));
        assertTrue(app.texts().toString(), app.texts().contains("hi Bob"));
        // her three texts of one push (stamped in one millisecond) keep their order when the chat comes back from its
        // settings, and the earlier pages stay
        app.server.im.stampTime = System.currentTimeMillis();
        for (String t : List.of("one", "two", "three")) app.server.im.deliver(her.uid, me.uid, 2001, text(t));
        app.server.im.stampTime = 0;
        app.click(R.id.ivMore);
        open(app, ChatPageMoreInfoActivity.class);
        app.back();
        assertEquals(List.of("one", "two", "three"), app.texts().stream().filter(List.of("one", "two", "three")::contains).toList());
        rows.scrollToPosition(0);
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("hi Bob"));
        app.server.stop();
    }

    /** In the photo picker the app opened, the user takes a picture (40x30) with the camera; back on the screen that asked. */
    static File takePhoto(AppRun app) throws Exception {
        Activity screen = app.activity;
        Activity picker = app.next();
        assertEquals(MediaSelectorActivity.class, picker.getClass());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        Shadows.shadowOf(picker.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());   // as on a device, the shared folders lie in external storage
        tap(app, app.activity.getWindow().getDecorView(), "Camera");
        Intent capture = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        // the app asks for public storage: the camera writes to the shared Pictures folder (kept in the gallery, and after an uninstall)
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        try (FileOutputStream o = new FileOutputStream(photo)) { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        Shadows.shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertEquals(screen, app.back());   // the picker closed with the picture: the screen that asked
        return photo;
    }

    /** Her message arrives; the Messages tab (tapped) lists her conversation, whose row opens the chat page. */
    static void openChat(AppRun app, Accounts.Account me, Accounts.Account her) throws Exception {
        app.server.im.deliver(her.uid, me.uid, 2001, text("hi Bob"));
        app.idle();
        app.click(R.id.ivMessage);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Messages", "Friends", "Alice", "hi Bob")));
        app.png(new File("target/messages-tab.png"));
        app.clickText("Alice");
        open(app, ChatPageActivity.class);
    }

    /** Whether a system notification shown now reads this text (in its own view, or as its text). */
    private static boolean notified(String text) {
        return notification(text) != null;
    }

    private static android.app.Notification notification(String text) {
        for (android.app.Notification n : Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if (text.contentEquals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))
                    || n.contentView != null && find(n.contentView.apply(RuntimeEnvironment.getApplication(), null), text) != null) return n;
        return null;
    }

    static byte[] text(String s) {
        return AigIMContent.MsgTxt.newBuilder().setContent(s).build().toByteArray();
    }

    private static void send(AppRun app, String s) {
        ((EditText) app.activity.findViewById(R.id.etInput)).setText(s);
        app.click(R.id.sendButton);
    }

    /** The last message of this command that the app sent through the IM server. */
    private static AigMessage sent(AppRun app, int cmd) {
        AigMessage last = null;
        for (AigMessage m : app.server.im.imMessages) if (m.getCmd() == cmd && m.getSendUid() != m.getReceiver()) last = m;
        return last;
    }

    private static ChatPageFragment page(AppRun app) {
        for (Fragment f : ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments())
            if (f instanceof ChatPageFragment) return (ChatPageFragment) f;
        throw new AssertionError("no chat page");
    }

    /** A finger's tap on the cell showing this text (a grid cell takes no click of its own). */
    private static void tap(AppRun app, View root, String text) {
        View v = find(root, text);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Starts the app as a new install would, signed in: consent ticked, the permission dialog allowed, the app's requests granted. */
    static void enter(AppRun app) {
        app.launch().passStart();
        assertEquals(MainActivity.class, app.next().getClass());
    }

    /** Follows the activity the app started (from the screen, or through its application context). */
    public static void open(AppRun app, Class<? extends Activity> expected) {
        Intent i = Shadows.shadowOf(app.activity).getNextStartedActivity();
        if (i == null) i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        app.open(i);
    }
}
