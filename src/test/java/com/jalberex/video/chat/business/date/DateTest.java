package com.jalberex.video.chat.business.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belderia.pepper.proto.DynamicAdd;
import com.google.protobuf.MessageLite;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.loverrecord.LoverRecordActivity;
import com.jalberex.video.chat.business.loverrecord.LoverRecordFragment;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;
import stubserver.Feed;
import unnamed.SharedFlag;

/** The date screen's Show and Lover feeds; a lover dynamic recorded, given a photo, published and seen in the Lover feed
 *  once the date screen, paused under the recorder, is back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DateTest {
    @Test
    public void feedsThenPublishLoverDynamic() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        post(app, bob, DynamicAdd.DynamicAddReq.newBuilder().setContent("Bob show").setDynamicType(1)
                .setCdnUrl(app.server.baseUrl() + "v.mp4").setCoveryUrl(app.server.baseUrl() + "c.png").build());
        post(app, bob, DynamicAdd.DynamicAddReq.newBuilder().setContent("Bob lover").setDynamicType(2)
                .setCdnUrl(app.server.baseUrl() + "voice.mp3").build());
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        Activity date = openDate(app);
        View root = date.getWindow().getDecorView();
        app.png(new File("target/date-show.png"));
        assertTrue(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).contains("Bob show"));

        app.clickText("Play"); // the auto-play question over the Show feed
        app.png(new File("target/date-show-feed.png"));
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.frames(app);
        assertTrue(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).contains("Bob lover"));
        assertFalse(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).contains("Bob show"));
        app.png(new File("target/date-lover.png"));

        // the add button asks for camera, microphone and storage; once granted the recorder opens
        app.click(R.id.ivAdd);
        app.answerPermissions(true);
        Activity record = app.next();
        assertEquals(LoverRecordActivity.class, record.getClass());
        ((EditText) record.findViewById(R.id.mEditText)).setText("Call me tonight");
        hold(app, record.findViewById(R.id.ivRecord));
        app.click(R.id.ivAdd);
        pickPhotoWithCamera(app, record);
        app.png(new File("target/lover-record.png"));
        app.click(R.id.btnPublish);
        app.clickText(record.getString(R.string.ok));
        for (int i = 0; i < 5 && !record.isFinishing(); i++) app.idle();
        assertTrue(record.isFinishing());
        Feed.Dynamic d = app.server.feed.dynamics.get(2);
        assertEquals(me.uid, d.uid);
        assertEquals("Call me tonight", d.content);

        // back on the date screen (given the recorder's result, restarted and resumed, as the system does) the Lover feed shows the new post
        app.back();
        FoundTabTest.frames(app);
        app.png(new File("target/date-lover-published.png"));
        List<String> shown = FoundTabTest.shown(root);
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Call me tonight"));
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Bob lover")); // the list reloaded, not appended to
        app.server.stop();
    }

    /** Off Wi-Fi, auto-play declined: tapping the video asks again, and answering Play plays it. */
    @Test
    public void declinedAutoPlayAsksAgainOnTap() throws Exception {
        SharedFlag.INSTANCE.setEnabled(false); // not yet answered in this process
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        post(app, bob, DynamicAdd.DynamicAddReq.newBuilder().setContent("Bob show").setDynamicType(1)
                .setCdnUrl(app.server.baseUrl() + "v.mp4").setCoveryUrl(app.server.baseUrl() + "c.png").build());
        app.signIn("Ann", 2);
        Activity date = openDate(app);
        app.clickText("Pause");
        app.click((View) date.findViewById(R.id.btnPlayer).getParent());
        app.clickText("Play"); // asked again
        app.png(new File("target/date-show-replay.png"));
        assertEquals(View.GONE, date.findViewById(R.id.btnPlayer).getVisibility());
        assertEquals(View.GONE, date.findViewById(R.id.loading).getVisibility());
        app.server.stop();
    }

    /** A take dragged up to the cancel area is discarded and its file removed from storage; closing the recorder mid-take
     *  leaves no countdown running to end the take on the gone screen. */
    @Test
    public void recorderDiscardsDraggedTakeAndClosesMidTake() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        openDate(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.frames(app);
        app.click(R.id.ivAdd);
        app.answerPermissions(true);
        Activity record = app.next();
        assertEquals(LoverRecordActivity.class, record.getClass());
        View button = record.findViewById(R.id.ivRecord);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float y = at[1] + button.getHeight() / 2f;
        // pressed on the button, dragged up to the top of the screen and let go there after more than a second
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        File voice = new File(((LoverRecordFragment) ((FragmentActivity) record).getSupportFragmentManager().getFragments().get(0)).getTempVoicePath());
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        Thread.sleep(1100);
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 5, 0));
        app.idle();
        app.png(new File("target/lover-record-discarded.png"));
        assertEquals(View.GONE, record.findViewById(R.id.image).getVisibility()); // no take kept
        assertFalse(voice.exists()); // nor its file

        // pressed again, then the screen is closed with the take running: its 30 s countdown must not end it afterwards
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        app.back();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(record.isDestroyed());
        app.server.stop();
    }

    /** Holds the record button for two seconds and lets go low on the screen (keeps the take); the microphone's bytes land in the take's file. */
    private static void hold(AppRun app, View button) throws Exception {
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        // Robolectric's MediaRecorder writes no file, so the recording's bytes are put where it records
        File voice = new File(((LoverRecordFragment) ((FragmentActivity) app.activity).getSupportFragmentManager()
                .getFragments().get(0)).getTempVoicePath());
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        Thread.sleep(1100);
        app.idle();
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 2000, 0));
        app.idle();
    }

    /** In the picker, the camera cell; the camera app answers with a photo. */
    private static void pickPhotoWithCamera(AppRun app, Activity back) throws Exception {
        Activity picker = app.next();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        Shadows.shadowOf(picker.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());   // as on a device, the shared folders lie in external storage
        // the camera cell of the picker's grid, tapped as a finger does (a grid's cells take taps, not clicks)
        java.util.ArrayList<View> cells = new java.util.ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(cells, "Camera", View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        cells.get(0).getLocationInWindow(at);
        float x = at[0] + cells.get(0).getWidth() / 2f, y = at[1] + cells.get(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        picker.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
        Intent capture;
        do capture = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent; while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),   // public storage asked: the shared Pictures folder
                ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        try (FileOutputStream o = new FileOutputStream(photo)) { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        Shadows.shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, new Intent());
        while (app.activity != back) app.back();
        app.idle();
    }

    /** Posts a dynamic as that user through the server's own route. */
    private static void post(AppRun app, Accounts.Account who, MessageLite body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "pepper-feed-rest/dynamic/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("UserToken", app.server.accounts.login(who).getUserToken());
        c.getOutputStream().write(body.toByteArray());
        c.getInputStream().readAllBytes();
    }

    /** Nothing in the first commit opens the date screen: its entry function, JumpUtils.openDateActivity, is called. */
    public static Activity openDate(AppRun app) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment from = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(from, "from").commitNow();
        JumpUtils.INSTANCE.openDateActivity(from);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DateActivity.class.getName(), started.getComponent().getClassName());
        Activity date = app.open(started);
        FoundTabTest.frames(app);
        return date;
    }
}
