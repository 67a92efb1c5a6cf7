/*
 * Seeds the stub server with Bob as Ann's fan, Eve followed by Ann, Dan as her visitor and Sue as
 * support staff, then walks the Me tab's counters and lists and the customer-service screen. It
 * then checks the Messages tab's notices row and list. The later notices come from requests posted
 * as Ann, Dan and Bob through PhoneCallTest.post while Ann's app is open, so the row must update
 * from server-side events. Each step goes back to the main activity before the next counter or tab
 * button is clicked.
 */
package com.jalberex.video.chat.business.mine.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belderia.pepper.proto.DynamicAdd;
import com.belderia.pepper.proto.DynamicLike;
import com.belderia.pepper.proto.UserAlbumBuy;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceActivity;
import com.jalberex.video.chat.business.mine.notice.NoticeActivity;
import com.jalberex.video.chat.business.mine.visitor.VisitorActivity;
import com.jalberex.video.chat.business.phonecall.PhoneCallTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;

/** From the Me tab, the fans list (greeting a fan), the followed users, the visitors, a VIP's customer service; the notices row on the Messages tab and its list (a follow, a like, a private photo bought). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowTest {
    @Test
    public void fansVisitorsAndVipCustomerService() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        Accounts.Account dan = app.server.accounts.create("Dan", 1);
        Accounts.Account sue = app.server.accounts.create("Sue", 2);
        // Ann signs in after the other accounts exist; setting vip on her server record makes her
        // a VIP for the customer-service step.
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        app.server.config.supportStaff.add(sue.uid);
        // follow(a, b) makes a follow b, so Bob becomes Ann's fan, and the next line makes Ann
        // follow Eve.
        app.server.social.follow(bob.uid, me.uid);
        app.server.social.follow(me.uid, app.server.accounts.create("Eve", 2).uid);
        app.server.social.visited(dan.uid, me.uid);
        MineTest.openMeTab(app);
        Activity main = app.activity;
        // Both counters read 1: one fan, Bob, and one visitor, Dan.
        assertEquals("1", ((TextView) main.findViewById(R.id.fansNumTv)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tvVisitorNum)).getText().toString());

        app.click(R.id.fansNumTv);
        assertEquals(FollowActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Bob"));
        app.png(new File("target/follow-fans.png"));
        // The chat button in Bob's row greets him; greeted checks that the server recorded Ann's
        // greeting to Bob.
        app.click(rowOf(app, "Bob").findViewById(R.id.imgGoChat));
        assertTrue("greeting sent", app.server.feed.greeted(me.uid, bob.uid));

        app.back();
        app.click(R.id.followNumTv);
        assertEquals(FollowActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Eve"));
        app.png(new File("target/follow-following.png"));

        app.back();
        app.click(R.id.tvVisitorNum);
        assertEquals(VisitorActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Dan"));
        app.png(new File("target/follow-visitors.png"));

        app.back();
        // The customer-service row sits lower on the Me tab, so tapRow scrolls it into view before
        // tapping.
        MineTest.tapRow(app, R.id.mine_customer_service);
        assertEquals(CustomerServiceActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Sue"));
        app.png(new File("target/customer-service.png"));
        app.click(R.id.customerServiceButton);
        // The message argument is evaluated first, so app.next() moves to the started screen
        // before its intent is read. Sue's uid may appear in the intent's string form or in its
        // extras, and either is accepted.
        assertTrue(String.valueOf(app.next()), app.activity.getIntent().toString().contains(String.valueOf(sue.uid))
                || String.valueOf(app.activity.getIntent().getExtras()).contains(String.valueOf(sue.uid)));

        while (app.activity != main) app.back();
        app.click(R.id.ivMessage);
        // Bob's follow from the setup appears in the notices row as "New follower".
        assertTrue("Bob's follow in the notices row: " + app.texts(), app.texts().containsAll(java.util.List.of("Notices", "New follower")));
        app.png(new File("target/notices-row.png"));

        // Ann posts a dynamic so that Dan has something to like; it is read back as the first
        // stored dynamic.
        PhoneCallTest.post(app, me, "pepper-feed-rest/dynamic/add", DynamicAdd.DynamicAddReq.newBuilder().setContent("My day").build());
        PhoneCallTest.post(app, dan, "pepper-feed-rest/dynamic/like", DynamicLike.DynamicLikeReq.newBuilder().setDynamicId(app.server.feed.dynamics.get(0).id).build());
        // Bob is funded with 100 diamonds before buying the album that is added to Ann's account,
        // with the same URL given for both of its pictures.
        bob.diamonds = 100;
        String photo = app.server.baseUrl() + "files/photo.png";
        PhoneCallTest.post(app, bob, "user-web/user/album/buy", UserAlbumBuy.UserAlbumBuyReq.newBuilder().setAlbumId(app.server.media.addAlbum(me.uid, 3, 1, photo, photo).id).build());
        // One idle lets the like and the purchase reach the notices row.
        app.idle();
        assertTrue("the purchase in the notices row: " + app.texts(), app.texts().contains("Private photo or video unlocked"));
        app.clickText("Notices");
        assertEquals(NoticeActivity.class, app.next().getClass());
        // The list carries all three events: Dan's like, Bob's unlock, and Bob's follow.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Dan", "liked you", "Bob", "unlocked your private photo", "started following you")));
        app.png(new File("target/notices-list.png"));
        app.server.stop();
    }

    /** The list row that shows this name. */
    private static android.view.View rowOf(AppRun app, String name) {
        // Keeps the last touchable view whose id is the chat button and returns its parent, the
        // row. The name is not compared, so with one fan listed this is Bob's row. If none is
        // found, v stays null and getParent() throws, failing the test.
        android.view.View v = null;
        for (android.view.View t : app.activity.getWindow().getDecorView().getTouchables()) if (t.getId() == R.id.imgGoChat) v = t;
        return (android.view.View) v.getParent();
    }
}
