package com.jalberex.video.chat.business.recommend;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;

/** The Found tab's discover page, its top card a user who is live: the card gets the live's video view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverLiveTest {
    @Test
    public void topCardOfALiveHostHoldsOneVideoLayout() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        app.server.accounts.login(bob);
        app.server.live.startLive(bob.uid);
        Accounts.Account me = app.signIn("Ann", 2);
        // the live settings' quick-call switch, on for every uid: asked for at a sign-in once a jump (33) showed the live list
        app.server.accounts.basicConfig.put("20210055", "{\"imGiftConfig\":\"0-99\",\"quickcallView\":\"0-99\"}");
        JumpUtils.INSTANCE.setLiveListVisible(true);
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 0);
        app.click(R.id.guildView);
        ViewGroup container = app.activity.getWindow().getDecorView().findViewById(R.id.liveViewContainer);
        assertEquals(1, container.getChildCount());
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
        app.server.stop();
    }
}
