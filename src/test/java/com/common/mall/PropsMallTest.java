package com.common.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Accounts;

/** Job 36: the props mall sells a picture frame for diamonds; the owned frame is then put on from the backpack. */
@RunWith(RobolectricTestRunner.class)
public class PropsMallTest {
    @Test
    public void buysAFrameWithDiamonds() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Buyer", 1);
        me.diamonds = 1000;
        JumpUtils.INSTANCE.openPropsMallWithReceive(true, false);
        follow(app);
        assertEquals(PropsMallActivity.class, app.activity.getClass());

        TabLayout tabs = app.activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("Frames".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        app.idle();
        RecyclerView list = app.activity.findViewById(R.id.rvMallPic);
        assertTrue(app.texts().contains("300"));
        list.getChildAt(1).performClick();   // row 0 is the module title, row 1 the frame of 300 diamonds
        app.idle();
        app.activity.findViewById(R.id.tvPicBtn).performClick();
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("300"));
        popup().findViewById(R.id.tv_content).performClick();   // confirm
        app.idle();

        assertTrue(app.server.mall.owns(me.uid, "frame_1"));
        assertEquals(700, me.diamonds);
        popup().findViewById(R.id.tv_cancel).performClick();   // the success popup: see it in the backpack
        app.idle();
        android.view.View backpack = fragment(app, com.common.mall.viewpager.KnapsackPictureFrameFragment.class).getView();
        ((RecyclerView) backpack.findViewById(R.id.rvMallPic)).getChildAt(0).performClick();
        app.idle();
        TextView use = backpack.findViewById(R.id.tvPicBtn);
        assertEquals("Use", use.getText().toString());
        use.performClick();
        app.idle();
        assertEquals("frame_1", app.server.mall.propsInUse(me.uid, 2));
        app.server.stop();
    }

    /** The popup showing on top (a loading dialog shown and hidden meanwhile is not). */
    private static android.view.View popup() {
        android.view.View top = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) top = d.getWindow().getDecorView();
        return top;
    }

    private static androidx.fragment.app.Fragment fragment(AppRun app, Class<?> cls) {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> all = new java.util.ArrayDeque<>(((androidx.fragment.app.FragmentActivity) app.activity).getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            androidx.fragment.app.Fragment f = all.poll();
            if (cls.isInstance(f)) return f;
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError(cls + " not shown");
    }

    /** Follows the activity the app started from its application context, as the system would. */
    private static Activity follow(AppRun app) throws Exception {
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        app.idle();
        return app.activity;
    }
}
