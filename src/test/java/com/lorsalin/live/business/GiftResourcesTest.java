/*
 * Checks that after the viewer signs in and passes the start, the GiftManager singleton holds the
 * gift that the stub server's mall names under id "3". It checks both the name and the price, 520.
 */
package com.lorsalin.live.business;

import static org.junit.Assert.*;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity;
import com.lorsalin.live.business.live.BrowseLiveTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gift resources: the main screen's start loads the server's gift catalog into the local gift cache. */
@RunWith(RobolectricTestRunner.class)
public class GiftResourcesTest {
    @Test
    public void mainScreenStartCachesTheServersGifts() throws Exception {
        AppRun app = new AppRun();
        // The name goes into the server's catalog before sign-in, so the catalog that the start
        // loads already carries it.
        app.server.mall.giftNames.put("3", "Golden Crown");
        app.signIn("Viewer Bo", 1);
        com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart(app);

        LiveGiftEntity crown = GiftManager.INSTANCE.getGiftById("3");
        assertNotNull(crown);
        assertEquals("Golden Crown", crown.getName());
        assertEquals(520, crown.getPrice());
        app.server.stop();
    }
}
