package com.jalberex.video.chat.business.mine.backpack;

import static org.junit.Assert.assertTrue;

import com.belderia.pepper.proto.MallBackpackGiftReceive;
import com.jalberex.video.chat.AppRun;
import com.lorsalin.live.business.live.BrowseLiveTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;

/**
 * Job 30 (backpack): nothing in the first commit opens BackPackActivity (nor shows BackPackReceiveFragment), so the
 * test opens the declared screen by its intent, the nearest entry; it lists the gifts received into the backpack.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackPackTest {
    @Test
    public void backpackListsReceivedGifts() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        app.server.mall.grantBackpackGift(me.uid, "g1", 2);
        BrowseLiveTest.post(app, "pepper-mall-rest/mall/backpack/gift/receive", MallBackpackGiftReceive.Req.getDefaultInstance().toByteArray());
        app.activity = Robolectric.buildActivity(BackPackActivity.class).setup().get();
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("x2"));
        app.png(new File("target/backpack.png"));
        app.server.stop();
    }
}
