package com.jalberex.video.chat.business.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.pepper.proto.MultiliveApply;
import com.belderia.pepper.proto.MultiliveOut;
import com.google.protobuf.MessageLite;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.videochat.video.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Accounts;
import stubserver.Calls;

/** Job 17: her video call rings on his phone; he answers, both sides are on the line; she hangs up and he rates her. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneCallTest {
    @Test
    public void incomingCallIsAnsweredConnectedAndRated() throws Exception {
        AppRun app = MatchTest.started();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        her.diamonds = 500;
        MatchTest.enter(app);

        Calls.CallRecord call = ring(app, her, me);
        app.png(new File("target/call_incoming.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Incoming video call", "Alice")));
        answer(app);
        assertEquals("on", call.state);
        app.idle();
        app.png(new File("target/call_on_the_line.png"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("00:0\\d")));

        app.idle();
        post(app, her, "multilive/pepper/multilive/out", MultiliveOut.MultiliveOutReq.newBuilder()
                .setRid(me.uid).setMultiLiveId(call.id).build());
        app.idle();
        assertEquals("ended", call.state);
        PhoneCallRatingWindow window = (PhoneCallRatingWindow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        app.click(window.getBinding().likeButton);
        RecyclerView labels = window.getBinding().labelRecyclerView;
        app.click(labels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.labelCheckBox));
        AppRun.png(new java.io.File("target/call_rating.png"), window.getContentView().getRootView());  // the rating popup: its own window
        app.click(window.getBinding().submitButton);
        assertEquals(java.util.Collections.singletonList(5), call.evaluations);
        app.server.stop();
    }

    /** Her app applies for a video call to him (as her device would); his call screen opens; her camera is on. */
    static Calls.CallRecord ring(AppRun app, Accounts.Account her, Accounts.Account me) throws Exception {
        post(app, her, "multilive/pepper/multilive/apply", MultiliveApply.MultiliveApplyReq.newBuilder()
                .setRid(me.uid).setChatType(2).build());
        Calls.CallRecord call = app.server.calls.calls.values().iterator().next();
        ZegoLiveRoom.publishRemoteStream(call.channelName, String.valueOf(her.uid), String.valueOf(her.uid));
        app.idle();
        android.content.Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneActivity.class.getName(), i.getComponent().getClassName());
        app.activity = Robolectric.buildActivity(TelephoneActivity.class, i).setup().get();
        app.idle();
        return call;
    }

    /** Taps Answer; the app asks for camera and microphone first: allowed, and Answer tapped again. */
    static void answer(AppRun app) {
        app.click(R.id.btn_call);
        if (app.permissionAsked()) {
            app.answerPermissions(true);
            app.click(R.id.btn_call);
        }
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
