package com.jalberex.video.chat.business.mine.backpack;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.Accounts;

/**
 * Job 30 (backpack, as far as it runs): nothing in the app starts BackPackActivity or shows BackPackReceiveFragment,
 * so the test opens the declared activity itself, receives the waiting gifts through the screen's own view model,
 * shows the received-gifts dialog with that answer, and then finds the gift in the backpack list.
 */
@RunWith(RobolectricTestRunner.class)
public class BackPackTest {
    @Test
    public void receivedGiftsLandInTheBackpack() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        app.server.mall.grantBackpackGift(me.uid, "g1", 2);
        app.activity = open();
        BackPackFragment screen = fragment((FragmentActivity) app.activity);

        AtomicReference<BackPackGiftRes> received = new AtomicReference<>();
        screen.getViewModel().receiveBackpackGift().observe(screen, r -> { if (r != null && r.getData() != null) received.set(r.getData()); });
        app.idle();
        BackPackReceiveFragment.Companion.newInstance(received.get(), null)
                .showDialog(((FragmentActivity) app.activity).getSupportFragmentManager(), "receive", false);
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("x2"));

        app.activity = open();
        assertTrue(app.texts().toString(), app.texts().contains("x2"));
        app.server.stop();
    }

    private static BackPackActivity open() {
        BackPackActivity a = Robolectric.buildActivity(BackPackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BackPackActivity.class)).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return a;
    }

    private static BackPackFragment fragment(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof BackPackFragment) return (BackPackFragment) f;
        throw new AssertionError("no backpack list");
    }
}
