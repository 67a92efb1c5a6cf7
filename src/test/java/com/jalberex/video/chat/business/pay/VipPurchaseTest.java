package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.util.AppUtils;
import com.quavalin.googlepayutils.GooglePayUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import stubserver.Accounts;
import stubserver.Mall;

/**
 * Me tab → VIP centre (back asks first: Stay keeps it, Leave closes it) → checkout → Google purchase → result page. Google Play is not reachable
 * here (unpaid), so the order is created on the server but the account stays without VIP. The VIP offer then comes
 * up when the user, still no VIP, picks another country on the Found tab; once Play reports the purchase paid after
 * all, the Me tab reads the VIP's expiry date.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipPurchaseTest {
    @Test
    public void vipCentreCheckoutGooglePurchaseUnpaidShowsTheFailedResult() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account carl = app.server.accounts.create("Carl", 2);
        carl.country = "GB";
        app.server.accounts.login(carl);
        Accounts.Account me = app.signIn("Buyer", 1);
        openMeTab(app);
        android.app.Activity main = app.activity;
        app.click(R.id.vipDateBg);
        assertEquals(MemberCenterActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("VIP center", "30 days VIP", "$9.99")));
        app.png(new File("target/vip_member_centre.png"));

        // back from the VIP center: the prompt asks whether to leave; Stay keeps the screen, Leave closes it
        app.activity.onBackPressed();
        app.idle();
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Leave the VIP center without becoming a VIP?", "Stay", "Leave")));
        app.png(new File("target/vip_back_prompt.png"));
        app.clickText("Stay");
        assertFalse(app.activity.isFinishing());
        app.activity.onBackPressed();
        app.idle();
        app.clickText("Leave");
        assertEquals(main, app.back());
        app.click(R.id.vipDateBg);
        assertEquals(MemberCenterActivity.class, app.next().getClass());

        app.clickText("30 days VIP");
        app.click(R.id.checkStandEntry);
        assertEquals(CheckStandActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("30 days VIP", "IAB", "9.99", "By paying you agree to the User Agreement.")));
        app.clickText("IAB");
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("Subscriptions renew automatically")));
        app.png(new File("target/vip_checkout.png"));
        app.click(R.id.btnBuy);

        assertEquals(PaymentStatusActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Recharge failed"));
        app.png(new File("target/vip_result.png"));
        assertEquals(1, app.server.mall.orderIds(me.uid).size());
        assertFalse(app.server.mall.isVip(me.uid));

        // back on the main screen (the VIP center asks again: Leave), still no VIP: another country on the Found tab brings the VIP offer
        while (app.activity.getClass() != MemberCenterActivity.class) app.back();
        app.activity.onBackPressed();
        app.idle();
        app.clickText("Leave");
        assertEquals(main, app.back());
        app.click(R.id.ivHome);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        app.clickText("United Kingdom");
        assertEquals(VipDialogActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("30 days VIP", "$9.99")));
        app.clickText("30 days VIP");   // the picked offer is drawn outlined
        FoundTabTest.frames(app);
        android.view.View card = (android.view.View) AppRun.findText(app.top(), "30 days VIP").getParent();
        assertTrue(card.isSelected() && card.getBackground().getCurrent() != null);   // its selected look is drawn
        app.png(new File("target/vip_offer.png"));

        // Play reports the VIP purchase paid after all: the app's recovery validates it, and the Me tab reads its expiry date
        GooglePayUtils.INSTANCE.validateOrder(DiamondRechargeTest.held(app.server.mall.orderIds(me.uid).get(0), "vip_30"), false, "");
        for (int i = 0; i < 40 && !app.server.mall.isVip(me.uid); i++) app.idle();
        app.back();
        app.click(R.id.ivMine);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("VIP membership", AppUtils.INSTANCE.formatDate(System.currentTimeMillis() + 30 * 86_400_000L))));
        app.png(new File("target/vip_me_tab.png"));
        assertTrue(app.activity.findViewById(R.id.mine_customer_service).isShown());   // the VIP-only support row

        // the VIP's record ran out 10 days ago, 25 diamonds left: back on the Me tab he is offered renewal and the VIP-only support row is gone
        app.server.mall.vipUntil.put(me.uid, System.currentTimeMillis() - 10 * 86_400_000L);
        me.diamonds = 25;
        app.click(R.id.ivHome);
        app.click(R.id.ivMine);
        assertTrue(app.texts().toString(), app.texts().contains("Renew now"));
        assertFalse(app.activity.findViewById(R.id.mine_customer_service).isShown());
        app.png(new File("target/vip_me_tab_expired.png"));

        // with 25 diamonds and no free match, Start on the match home offers VIP or diamonds as to a never-VIP: no match, nothing charged
        app.server.calls.freeMatches = 0;
        app.click(R.id.ivMatch);
        app.click(R.id.tvStartHeart);
        app.clickText("OK");
        app.click(R.id.tvSubmit);   // the match dialog's camera and microphone rows
        while (app.permissionAsked()) app.answerPermissions(true);
        app.click(R.id.tvStartHeart);
        app.png(new File("target/vip_expired_match_offer.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Become VIP", "Get diamonds to keep chatting with her")));
        assertFalse(app.server.calls.matchQueue.contains(me.uid));
        assertEquals(25, me.diamonds);

        // his row in the Wealth ranking carries no VIP icon
        app.server.mall.gifts.add(new Mall.Gift("t1", "g1", me.uid, carl.uid, 1, 50, 2, "r1"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();   // the offer closed by the back key
        app.idle();
        app.click(R.id.ivHome);
        app.click(R.id.rankEntry);
        app.next();
        app.clickText(app.activity.getString(R.string.rank_country_guide));
        app.clickText("Wealth");
        FoundTabTest.frames(app);
        app.png(new File("target/vip_expired_wealth_rank.png"));
        android.view.View root = app.activity.getWindow().getDecorView();
        assertTrue(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).contains("Buyer"));   // on the podium and in his own line
        for (android.view.View v : FoundTabTest.all(root))
            if (v.isShown() && v instanceof android.widget.TextView && "Buyer".contentEquals(((android.widget.TextView) v).getText()))
                assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(((android.widget.TextView) v).getCompoundDrawables()));
        app.server.stop();
    }

    /** As a user starts: the launcher, the consent, the permission requests answered, the main screen's Me tab. */
    public static void openMeTab(AppRun app) {
        app.launch().passStart();
        assertEquals(MainActivity.class, app.next().getClass());
        if (app.texts().contains("Ticket received X1")) app.clickText("OK");
        app.click(R.id.ivMine);
    }
}
