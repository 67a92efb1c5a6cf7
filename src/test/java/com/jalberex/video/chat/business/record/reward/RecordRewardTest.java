package com.jalberex.video.chat.business.record.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.date.DateTest;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import stubserver.Accounts;

/**
 * Job 33 (reward video): the date screen's add button on its Show page asks for the camera, storage and microphone,
 * then opens the reward recorder, the first time in the process: its hint and record button. Nothing in the first
 * commit opens the date screen (see DateTest.openDate).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordRewardTest {
    @Test
    public void dateAddButtonOpensTheRewardRecorder() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        DateTest.openDate(app);
        app.click(R.id.ivAdd);
        assertTrue(Arrays.asList(app.answerPermissions(true)).contains(Manifest.permission.CAMERA));
        assertEquals(RecordRewardActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.mine_record_reward_hint)));
        assertTrue(app.activity.findViewById(R.id.recordButton).isShown());
        app.png(new File("target/record-reward.png"));
        app.server.stop();
    }
}
