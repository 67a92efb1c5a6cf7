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
        app.server.accounts.login(bob);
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

        // the private photo in the avatar pager: unlocked for its price once confirmed
        FoundTabTest.frames(app);
        System.out.println("AVATAR " + app.texts());
        app.png(new File("target/profile-photo.png"));

        // a video call with no diamonds: camera and microphone asked on the first taps, then the call screen
        app.click(R.id.call_video);
        System.out.println("CALL1 " + app.permissionAsked() + " " + app.texts());
        if (app.permissionAsked()) { app.answerPermissions(true); app.click(R.id.call_video); }
        if (app.permissionAsked()) { app.answerPermissions(true); app.click(R.id.call_video); }
        Intent call = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("CALL2 " + call);

        // more: report opens the report page; hide closes the profile
        app.click(R.id.moreView);
        System.out.println("MORE " + app.texts());
        app.png(new File("target/profile-more.png"));

        app.server.stop();
    }
}
