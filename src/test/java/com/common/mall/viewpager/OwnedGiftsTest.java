package com.common.mall.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belderia.pepper.proto.MallBackpackGiftReceive;
import com.common.mall.PropsMallActivity;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import stubserver.Accounts;

/** Job 36: the backpack's gifts tab lists the gifts the user owns on the server, with their amounts. */
@RunWith(RobolectricTestRunner.class)
public class OwnedGiftsTest {
    @Test
    public void giftsTabListsOwnedGifts() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Owner", 1);
        app.server.mall.grantBackpackGift(me.uid, "1", 3);
        BrowseLiveTest.post(app, "pepper-mall-rest/mall/backpack/gift/receive", MallBackpackGiftReceive.Req.getDefaultInstance().toByteArray());

        JumpUtils.INSTANCE.openPropsMallWithReceive(false, true);   // the mall opened on its backpack
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        app.idle();
        assertEquals(PropsMallActivity.class, app.activity.getClass());

        KnapsackFragment backpack = BrowseLiveTest.find((androidx.fragment.app.FragmentActivity) app.activity, KnapsackFragment.class);
        com.google.android.material.tabs.TabLayout tabs = backpack.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();   // car, frame, gift
        app.idle();
        View gifts = BrowseLiveTest.find((androidx.fragment.app.FragmentActivity) app.activity, KnapsackGiftFragment.class).getView();
        List<String> shown = BrowseLiveTest.texts(gifts.findViewById(R.id.rvBackPack));
        assertTrue(shown.toString(), shown.contains("x3"));
        app.server.stop();
    }
}
