/*
 * Signs in, launches to the main screen and waits until the stub IM server sees the user online.
 * It then delivers a level-up payload from the system user and checks the popup's level and reward
 * texts, and that confirm removes them.
 */
package com.jalberex.video.chat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.belderia.cloud.im.proto.AigIMContent;
import stubserver.Accounts;
import stubserver.Im;

/** Level notices: the server's level-up message pops up the new level and its rewards over the main screen; OK closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelNoticeTest {
    @Test
    public void levelUpMessageShowsPopupOnMainScreen() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        app.launch().passStart();
        assertEquals(MainActivity.class, app.next().getClass());
        // Up to 20 idle rounds, stopping early once the IM connection is up, so the delivered
        // message has a connected receiver.
        for (int i = 0; i < 20 && !app.server.im.online(me.uid); i++) app.idle();

        // Command 2093 with a level 3 payload and two rewards, in this order.
        app.server.im.deliver(Im.SYSTEM_UID, me.uid, 2093, AigIMContent.LevelUpgradeTipsDetail.newBuilder()
                .setLevel(3).addRewards("Avatar frame x1").addRewards("Diamonds x20").build().toByteArray());
        for (int i = 0; i < 10 && !app.texts().contains("Lv.3"); i++) app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("Lv.3"));
        // The rewards must appear as one text, joined by a newline in the order they were added.
        assertTrue(app.texts().toString(), app.texts().contains("Avatar frame x1\nDiamonds x20"));
        app.png(new java.io.File("target/level-up.png"));

        app.click(R.id.tvConfirm);
        assertFalse(app.texts().toString(), app.texts().contains("Lv.3"));
        app.server.stop();
    }
}
