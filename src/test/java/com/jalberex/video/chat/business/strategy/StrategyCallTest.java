package com.jalberex.video.chat.business.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.widget.CheckBox;

import com.belderia.cloud.im.proto.AigIMContent;
import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Accounts;

/** Job 11: a strategy call (IM cmd 2023) from the server rings on the incoming call screen; refusing closes it. */
@RunWith(RobolectricTestRunner.class)
public class StrategyCallTest {
    @Test
    public void serverCallRingsWithCallerAndRefuseEndsIt() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Me", 1);
        Accounts.Account caller = app.server.accounts.create("Sofia", 2);
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        for (int i = 0; i < 20 && !app.server.im.online(me.uid); i++) app.idle();
        assertTrue(app.server.im.online(me.uid));

        app.server.im.deliver(caller.uid, me.uid, 2023,
                AigIMContent.MsgPhoneCall.newBuilder().setCallType(2).setDingdingKeepSecond(30).build().toByteArray());
        app.idle();

        assertEquals(StrategyActivity.class, nextOf(app, StrategyActivity.class).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Sofia"));
        assertTrue(app.texts().contains(app.activity.getString(R.string.call_incoming_video)));

        app.activity.findViewById(R.id.btnRefuse).performClick();
        app.idle();
        assertTrue(app.activity.isFinishing());
        boolean reported = false;
        for (String e : app.server.accounts.events)
            reported |= e.startsWith(me.uid + " call_strategy ") && e.contains("refuse") && e.contains(String.valueOf(caller.uid));
        assertTrue(app.server.accounts.events.toString(), reported);
        app.server.stop();
    }

    /** Follows the started activity of [cls], passing over the ones started before it (the main screen behind the call). */
    private static android.app.Activity nextOf(AppRun app, Class<?> cls) {
        android.content.Intent i;
        while ((i = Shadows.shadowOf(app.activity).peekNextStartedActivity()) != null
                && !i.getComponent().getClassName().equals(cls.getName())) {
            Shadows.shadowOf(app.activity).getNextStartedActivity();
        }
        return app.next();
    }
}
