package com.jalberex.video.chat.business.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.pepper.proto.MultiliveApply;
import com.belderia.pepper.proto.MultiliveJoin;
import com.belderia.pepper.proto.MultiliveMessage;
import com.belderia.pepper.proto.MultiliveOut;
import com.google.protobuf.MessageLite;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.business.message.ChatPageActivity;
import com.jalberex.video.chat.business.message.ChatPageTest;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.videochat.video.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Accounts;
import stubserver.Calls;

/** Her video call rings on his phone; he answers, both sides are on the line; he hangs up and rates her.
 *  Then he calls her from her profile with diamonds for one minute (her price shows, no timer yet); she answers, the
 *  call screen offers recharge once that minute is charged; she hangs up, and he rates that call too. He calls her once
 *  more and she refuses; his chat with her reads how each of the three calls ended. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the app's singletons outlive a test: his calls first, as the first test had them
public class PhoneCallTest {
    @Test
    public void incomingAndOutgoingCallsEndInARating() throws Exception {
        AppRun app = MatchTest.started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        me.vip = 1;   // a VIP may call from a profile; a phone bound: no bind-phone alert
        me.binds.put(1, "+15550100");
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        her.diamonds = 500;
        her.country = "US";
        app.server.accounts.login(her);
        MatchTest.enter(app);

        Calls.CallRecord call = ring(app, her, me);
        app.png(new File("target/call_incoming.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Incoming video call", "Alice")));
        answer(app);
        assertEquals("on", call.state);
        app.idle();
        app.png(new File("target/call_on_the_line.png"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("00:0\\d")));
        app.click(R.id.btnHangup);
        assertEquals("ended", call.state);
        PhoneCallRatingWindow rating = (PhoneCallRatingWindow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("0", rating.getBinding().costDiamondText.getText().toString());   // she placed the call: he paid nothing
        rate(app, call, new File("target/call_rating.png"));

        // he calls her from her profile (the Found tab's recommend list) with diamonds for one minute; her app answers,
        // the first minute is charged, the call screen shows its recharge sheet; then she hangs up
        me.diamonds = app.server.calls.defaultVideoPrice + 10;
        app.click(R.id.ivHome);
        FoundTabTest.frames(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Alice");
        app.next();
        app.click(R.id.call_video);
        assertEquals(TelephoneActivity.class, app.next().getClass());
        app.png(new File("target/call_dialing.png"));   // her price for him to pay, and no timer of the call before
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Calling…", app.server.calls.defaultVideoPrice + " diamonds/min")));
        assertTrue(app.texts().toString(), app.texts().stream().noneMatch(t -> t.matches("\\d\\d:\\d\\d")));
        Calls.CallRecord out = app.server.calls.calls.get(call.id + 1);
        assertEquals(me.uid, out.caller);
        post(app, her, "multilive/pepper/multilive/join", MultiliveJoin.MultiliveJoinReq.newBuilder().setMultiLiveId(out.id).build());
        ZegoLiveRoom.publishRemoteStream(out.channelName, String.valueOf(her.uid), String.valueOf(her.uid));
        app.idle();
        app.idle();
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("00:0\\d")));
        app.idle();   // the first minute's charge goes out a second after the join
        assertEquals(10, me.diamonds);
        assertTrue(app.texts().toString(), app.texts().contains("10")
                && app.texts().stream().anyMatch(t -> t.matches("Recharge now, the call ends in \\d+ s")));
        app.png(new File("target/call_recharge_sheet.png"));
        post(app, her, "multilive/pepper/multilive/out", MultiliveOut.MultiliveOutReq.newBuilder()
                .setRid(me.uid).setMultiLiveId(out.id).build());
        app.idle();
        assertEquals("ended", out.state);
        rate(app, out, null);

        // he calls her once more and she refuses; his chat with her (Messages tab) holds one row for each call, saying how
        // it ended: her call he answered (on her side), his call she answered and his call she refused (on his side)
        me.diamonds = 500;
        app.click(R.id.call_video);
        app.next();
        Calls.CallRecord refused = app.server.calls.calls.get(out.id + 1);
        post(app, her, "multilive/pepper/multilive/message", MultiliveMessage.MultiliveMessageReq.newBuilder().setMultiLiveId(refused.id).build());
        app.idle();
        assertEquals("refused", refused.state);
        app.back();
        app.back();
        app.click(R.id.ivMessage);
        app.clickText("Alice");
        ChatPageTest.open(app, ChatPageActivity.class);
        app.click(R.id.llSayHi);   // the greeting offered on a chat without his messages
        app.png(new File("target/call_rows_in_chat.png"));
        assertEquals(java.util.Arrays.asList("Call ended", "Call ended", "Call refused"),
                app.texts().stream().filter(t -> t.startsWith("Call ")).collect(java.util.stream.Collectors.toList()));
        // she calls while his chat with her is open; he declines it on the call screen: one row more there, not her call's signals too
        Calls.CallRecord declined = ring(app, her, me);
        app.click(R.id.ivHangup);
        assertEquals("refused", declined.state);
        app.back();
        app.png(new File("target/call_rows_after_her_call.png"));
        assertEquals(java.util.Arrays.asList("Call ended", "Call ended", "Call refused", "Call refused"),
                app.texts().stream().filter(t -> t.startsWith("Call ")).collect(java.util.stream.Collectors.toList()));
        app.server.stop();
    }

    /** A man calls her, her price 70 a minute: he is charged it, and her incoming call screen reads it. */
    @Test
    public void priceOnHerIncomingCall() throws Exception {
        AppRun app = MatchTest.started();
        Accounts.Account me = app.signIn("Alice", 2);
        app.server.calls.prices.put(me.uid, new int[] {70, 35});
        Accounts.Account him = app.server.accounts.create("Bob", 1);
        him.diamonds = 500;
        app.server.accounts.login(him);
        MatchTest.enter(app);

        Calls.CallRecord call = ring(app, him, me);
        app.idle();
        app.png(new File("target/call_incoming_her_price.png"));
        assertEquals(70, call.price);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Incoming video call", "Bob", "70 diamonds/min")));
        if (app.permissionAsked()) app.answerPermissions(true);
        app.click(R.id.ivHangup);   // she declines
        assertEquals("refused", call.state);
        assertTrue(app.activity.isFinishing());
        app.back();   // the system destroys the finished call screen
        app.server.stop();
    }

    /** The rating popup after the call: liked, a first label ticked and sent; the call screen closes. */
    private static void rate(AppRun app, Calls.CallRecord call, File png) throws Exception {
        PhoneCallRatingWindow window = (PhoneCallRatingWindow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        app.click(window.getBinding().likeButton);
        RecyclerView labels = window.getBinding().labelRecyclerView;
        app.click(labels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.labelCheckBox));
        if (png != null) AppRun.png(png, window.getContentView().getRootView());  // the rating popup: its own window
        app.click(window.getBinding().submitButton);
        assertEquals(java.util.Collections.singletonList(5), call.evaluations);
        assertTrue(app.activity.isFinishing());
        app.back();   // the system destroys the finished call screen; the screen under it comes back
    }

    /** Her app applies for a video call to him (as her device would); his call screen opens; her camera is on. */
    public static Calls.CallRecord ring(AppRun app, Accounts.Account her, Accounts.Account me) throws Exception {
        Calls.CallRecord call = app.server.calls.calls.get(MultiliveApply.MultiliveApplyRes.parseFrom(post(app, her, "multilive/pepper/multilive/apply",
                MultiliveApply.MultiliveApplyReq.newBuilder().setRid(me.uid).setChatType(2).build())).getMultiLiveHisId());
        ZegoLiveRoom.publishRemoteStream(call.channelName, String.valueOf(her.uid), String.valueOf(her.uid));
        app.idle();
        android.content.Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneActivity.class.getName(), i.getComponent().getClassName());
        app.open(i);
        return call;
    }

    /** Allows the camera and microphone the call screen asked for on opening (its dialog covers Answer), then taps Answer. */
    static void answer(AppRun app) {
        if (app.permissionAsked()) app.answerPermissions(true);
        app.click(R.id.btn_call);
    }

    /** Sends a request to the server as another user's app would. */
    public static byte[] post(AppRun app, Accounts.Account who, String path, MessageLite body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("UserToken", app.server.accounts.login(who).getUserToken());
        c.getOutputStream().write(body.toByteArray());
        return c.getInputStream().readAllBytes();
    }
}
