package com.jalberex.video.chat.business.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Accounts;

/** Job 31: another user's profile opens from a list, counts the visit and follows the user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void profileShowsTheUserAndFollows() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        app.activity = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.INSTANCE.openUserProfile(app.activity, bob.uid, -1, true);

        assertEquals(ProfileActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Bob", "United States")));
        assertEquals(java.util.Collections.singletonList(me.uid), app.server.social.visitorsOf(bob.uid));

        app.activity.findViewById(R.id.followButton).performClick();
        app.idle();
        assertTrue(app.server.social.follows(me.uid, bob.uid));
        app.server.stop();
    }
}
