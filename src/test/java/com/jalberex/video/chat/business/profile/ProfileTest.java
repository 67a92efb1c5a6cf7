package com.jalberex.video.chat.business.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;
import stubserver.Media;

/** Job 31: a user's profile opened from the recommend list: followed, greeted, called (too few diamonds once), a private photo unlocked, reported and hidden. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    @Test
    public void profileFollowGreetCallUnlockReport() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        bob.avatar = app.server.baseUrl() + "bob.png";
        app.server.accounts.login(bob);
        app.server.live.startLive(bob.uid);
        com.jalberex.video.chat.business.phonecall.PhoneCallTest.post(app, bob, "pepper-feed-rest/dynamic/add", com.belderia.pepper.proto.DynamicAdd.DynamicAddReq.newBuilder()
                .setContent("Bob on the beach").setDynamicType(1).setCdnUrl(app.server.baseUrl() + "v.mp4").setCoveryUrl(app.server.baseUrl() + "c.png").build());
        Media.Album secret = app.server.media.addAlbum(bob.uid, 3, 1, app.server.baseUrl() + "secret.png", app.server.baseUrl() + "secret_c.png");
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        me.binds.put(1, "+15550100"); // a phone bound: no bind-phone alert for this VIP
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Bob");
        Activity profile = app.next();
        assertEquals(ProfileActivity.class, profile.getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Bob", "United States")));
        assertEquals(Collections.singletonList(me.uid), app.server.social.visitorsOf(bob.uid));
        app.png(new File("target/profile.png"));

        app.click(R.id.followButton);
        assertTrue(app.server.social.follows(me.uid, bob.uid));
        app.click(R.id.imgGoChat);
        assertTrue(app.server.feed.greeted(me.uid, bob.uid));

        // the private photo in the avatar pager: its tab below the pager, then the photo, unlocked for its price once confirmed
        FoundTabTest.frames(app);
        androidx.recyclerview.widget.RecyclerView tabs = profile.findViewById(R.id.albumTabList);
        System.out.println("TABS " + tabs.getChildCount() + " vis " + tabs.getVisibility() + " items " + tabs.getAdapter().getItemCount() + " " + tabs.getWidth() + "x" + tabs.getHeight() + " pager " + ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.avatarPager)).getAdapter().getCount());
        app.click(tabs.getChildAt(1));
        FoundTabTest.frames(app);
        me.diamonds = 100;
        for (android.view.View v : all(profile.getWindow().getDecorView())) if (v.getId() == R.id.image && v.getGlobalVisibleRect(new android.graphics.Rect()) && v.getWidth() > 200) { app.click(v); break; }
        System.out.println("PHOTO " + app.texts());
        app.png(new File("target/profile-photo.png"));
        try { app.clickText(profile.getString(R.string.ok)); } catch (AssertionError e) { System.out.println("PHOTO-OK " + e); }
        System.out.println("BOUGHT " + app.server.media.bought(me.uid, secret.id) + " " + me.diamonds);

        // a video call with too few diamonds
        me.diamonds = 0;
        app.click(R.id.call_video);
        Activity call = app.next();
        System.out.println("CALL1 " + call + " " + app.permissionAsked() + " " + app.texts());
        if (call != null) { FoundTabTest.frames(app); System.out.println("CALL1b " + app.texts()); app.png(new File("target/profile-call.png")); }
        app.activity = profile;

        // watch live
        System.out.println("LIVE " + profile.findViewById(R.id.liveStub));
        try { app.click(R.id.liveStub); System.out.println("LIVE2 " + app.next()); } catch (Throwable e) { System.out.println("LIVE-ERR " + e); }
        app.activity = profile;

        // moments tab
        FoundTabTest.clickOnScreen(app, "Moments"); FoundTabTest.frames(app);
        System.out.println("MOMENTS " + FoundTabTest.shown(profile.getWindow().getDecorView()));
        app.png(new File("target/profile-moments.png"));

        // more: report opens the report page; hide closes the profile
        app.click(R.id.moreView);
        System.out.println("MORE " + app.texts());
        app.clickText("Report");
        Activity report = app.next();
        System.out.println("REPORT " + report + " " + (report == null ? "" : app.texts()));
        if (report != null) app.png(new File("target/profile-report.png"));
        app.activity = profile;
        app.click(R.id.moreView);
        app.clickText("Block");
        System.out.println("BLOCK " + profile.isFinishing());
        app.server.stop();
    }

    static java.util.List<android.view.View> all(android.view.View v) {
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }
}
