package com.jalberex.video.chat.business.match.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.PopupWindow;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.match.game.MatchGameActivity;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog;
import com.videochat.video.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

import com.belderia.pepper.proto.MultiliveOut;

import stubserver.Accounts;
import stubserver.Calls;

/** The match tab shows his free match, then the normal and the VIP price; a user meets two partners in turn
 *  (the first match free, the second at his price); one round ends by the timer, the next by her leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchTest {
    @Test
    public void matchEndsByTimerThenByPartnerLeaving() throws Exception {
        AppRun app = started();
        app.server.calls.matchVideoMaxTime = 8;
        app.server.calls.freeMatches = 1;
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 65;
        enter(app);
        app.png(new File("target/match_main.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("65", "X1")));
        assertPricesAboveStart(app, R.id.matchPriceLayout, R.id.matchVipPriceLayout);

        start(app);
        app.png(new File("target/match_wait.png"));
        Accounts.Account alice = app.server.accounts.create("Alice", 2);
        Calls.CallRecord first = meet(app, alice);
        app.click(R.id.btnHeart);
        assertTrue(app.server.social.follows(me.uid, alice.uid));
        dismissGuides(app);
        for (int i = 0; i < 3 && !app.texts().contains("You like her"); i++) app.idle();
        dismissGuides(app);
        app.png(new File("target/match_end.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Alice", "You like her", "Next")));
        assertEquals("ended", first.state);

        app.click(R.id.nextView);
        Accounts.Account carol = app.server.accounts.create("Carol", 2);
        Calls.CallRecord second = meet(app, carol);
        dismissGuides(app);
        app.png(new File("target/match_playing.png"));

        com.jalberex.video.chat.business.phonecall.PhoneCallTest.post(app, carol, "multilive/pepper/multilive/out",
                MultiliveOut.MultiliveOutReq.newBuilder().setRid(me.uid).setMultiLiveId(second.id).build());
        app.idle();
        assertEquals("ended", second.state);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Carol", "Video call", "Next")));
        assertFalse(app.texts().toString(), app.texts().contains("You like her"));
        assertEquals(35, me.diamonds);
        app.click(R.id.closeView);
        app.back();   // the match tab again: his balance as the server keeps it, and the prices now that the free match is spent
        app.png(new File("target/match_main_after.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("35", "30", "20")));
        app.server.stop();
    }

    /** A VIP whose match ticket falls due is told no match was found. With no free match, no ticket and too few
     *  diamonds he taps start: the diamond purchase popup. */
    @Test
    public void vipShortOfDiamondsIsOfferedDiamonds() throws Exception {
        AppRun app = started();
        app.server.calls.freeMatches = 0;
        app.server.calls.couponWaitSeconds = 0;
        Accounts.Account me = app.signIn("Bob", 1);
        me.vip = 1;
        me.diamonds = 10;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        arrive(app, null);
        app.png(new File("target/match_no_result.png"));
        assertTrue(app.texts().toString(), AppRun.findText(app.top(), "No match found, try again") != null
                && app.top().getBackground() != null);   // on its dialog's card
        app.clickText("OK");
        app.click(R.id.ivMatch);
        app.png(new File("target/match_main_vip.png"));
        assertPricesAboveStart(app, R.id.matchVipPriceLayout);   // his price alone, the normal one and the divider gone
        app.click(R.id.tvStartHeart);
        app.clickText("OK");
        grantCameraAndMic(app);
        app.click(R.id.tvStartHeart);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof DiamondPurchaseDialog && popup.isShowing());
        AppRun.png(new File("target/match_vip_diamonds.png"), app.activity.getWindow().getDecorView(), popup.getContentView().getRootView());
        app.click(AppRun.findText(popup.getContentView(), "Recharge"));
        assertEquals(1, app.server.mall.orderIds(me.uid).size());
        app.server.stop();
    }

    /** With no ticket, no free match and no diamonds, start offers VIP or diamonds; VIP opens the VIP offer. */
    @Test
    public void shortBalanceOffersDiamondsOrVip() throws Exception {
        AppRun app = started();
        app.server.calls.freeMatches = 0;
        app.server.calls.couponsPerDay = 0;
        app.signIn("Bob", 1);
        enter(app);
        app.click(R.id.tvStartHeart);
        app.png(new File("target/match_tip.png"));
        app.clickText("OK");
        app.png(new File("target/match_permissions.png"));
        grantCameraAndMic(app);
        app.click(R.id.tvStartHeart);
        app.png(new File("target/match_vip_or_diamonds.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Become VIP"));
        app.clickText("Become VIP");
        assertEquals("com.jalberex.video.chat.business.pay.VipDialogActivity",
                Shadows.shadowOf(app.activity).getNextStartedActivity().getComponent().getClassName());
        app.server.stop();
    }

    /** In a match he says hi and asks her a question; both reach her as match chat (IM 2060). */
    @Test
    public void hiAndQuestionReachHer() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        enter(app);
        start(app);
        Accounts.Account alice = app.server.accounts.create("Alice", 2);
        Calls.CallRecord call = meet(app, alice);
        dismissGuides(app);
        app.click(R.id.hiButton);
        app.click(R.id.btnMsg);
        app.clickText("Where are you from?");
        app.png(new File("target/match_chat.png"));
        java.util.List<String> said = new java.util.ArrayList<>();
        for (com.belderia.cloud.im.proto.AigIMMessage.AigMessage m : app.server.im.imMessages)
            if (m.getCmd() == 2060 && m.getReceiver() == alice.uid) said.add(com.belderia.cloud.im.proto.AigIMContent.MsgMultiliveTxt.parseFrom(m.getBody()).getContent());
        assertEquals(java.util.Arrays.asList("Hi", "Where are you from?"), said);
        com.jalberex.video.chat.business.phonecall.PhoneCallTest.post(app, alice, "multilive/pepper/multilive/out",
                MultiliveOut.MultiliveOutReq.newBuilder().setRid(me.uid).setMultiLiveId(call.id).build());  // she leaves: the round ends
        app.idle();
        app.server.stop();
    }

    /** These price views are shown, each above start and clear of it. */
    static void assertPricesAboveStart(AppRun app, int... prices) {
        android.graphics.Rect start = new android.graphics.Rect(), price = new android.graphics.Rect();
        app.activity.findViewById(R.id.tvStartHeart).getGlobalVisibleRect(start);
        for (int id : prices) {
            assertTrue(app.activity.findViewById(id).isShown() && app.activity.findViewById(id).getGlobalVisibleRect(price));
            assertTrue(price + " over start " + start, price.bottom <= start.top);
        }
    }

    public static AppRun started() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        return new AppRun();
    }

    /** Launches signed in: consent ticked and continued, the start's permissions allowed, then the match tab tapped. */
    public static void enter(AppRun app) {
        enter(app, null);
    }

    /** The same, launched by a deep link. */
    public static void enter(AppRun app, Intent link) {
        arrive(app, link);
        if (app.texts().contains("OK")) app.clickText("OK");
        app.click(R.id.ivMatch);
    }

    /** Launches (by a deep link if one is given) up to the main screen. */
    static void arrive(AppRun app, Intent link) {
        if (link == null) app.launch();
        else {
            app.open(link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
            app.idle();
        }
        app.click(R.id.cbAgree);
        app.click(R.id.btnContinue);
        app.click(R.id.tvSubmit);
        while (app.permissionAsked()) app.answerPermissions(true);
        app.next();
        System.out.println("MAIN " + app.texts());
    }

    /** The match dialog's camera and microphone rows: allowed, and the app's request granted. */
    static void grantCameraAndMic(AppRun app) {
        app.click(R.id.tvSubmit);
        while (app.permissionAsked()) app.answerPermissions(true);
    }

    /** Taps start, allows camera and microphone, confirms the first-match tip and follows the match screen. */
    public static void start(AppRun app) {
        app.click(R.id.tvStartHeart);
        app.clickText("OK");
        grantCameraAndMic(app);
        app.click(R.id.tvStartHeart);
        follow(app, MatchGameActivity.class);
    }

    /** Follows the screen of this class that the current one started (other starts, such as system intents, skipped). */
    public static void follow(AppRun app, Class<? extends android.app.Activity> cls) {
        Intent i;
        do i = Shadows.shadowOf(app.activity).getNextStartedActivity();
        while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName())));
        assertTrue(cls.getSimpleName() + " not opened", i != null);
        app.open(i);
    }

    /** She starts matching too: the server pairs them, her camera stream reaches the room and the round plays. */
    public static Calls.CallRecord meet(AppRun app, Accounts.Account her) {
        app.server.calls.startMatch(her.uid);
        app.idle();
        Calls.CallRecord call = null;
        for (Calls.CallRecord c : app.server.calls.calls.values()) if (c.callee == her.uid) call = c;
        ZegoLiveRoom.publishRemoteStream(call.channelName, String.valueOf(her.uid), String.valueOf(her.uid));
        for (int i = 0; i < 5 && !app.texts().contains(her.username); i++) app.idle(); // a loaded machine answers later
        assertTrue(app.texts().toString(), app.texts().contains(her.username));
        return call;
    }

    /** Taps away the guides laid over the screen (each closes on a tap). */
    static void dismissGuides(AppRun app) {
        for (int i = 0; i < 5; i++) {
            android.view.View g = guide(app.activity.getWindow().getDecorView());
            if (g == null) return;
            app.click(g);
        }
    }

    private static android.view.View guide(android.view.View v) {
        if (!v.isShown()) return null;
        if (v instanceof com.jalberex.video.chat.widget.guide.core.GuideLayout) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                android.view.View g = guide(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        return null;
    }
}
