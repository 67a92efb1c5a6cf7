package com.jalberex.video.chat.business.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalberex.video.chat.business.message.UserReportActivity;
import com.jalberex.video.chat.business.phonecall.PhoneCallTest;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity;
import com.jalberex.video.chat.business.message.ChatPageActivity;
import com.jalberex.video.chat.business.pay.DiamondDialogActivity;
import com.jalberex.video.chat.business.pay.VipDialogActivity;
import com.belderia.pepper.proto.UserMediaEdit;
import com.videochat.video.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.Accounts;
import stubserver.Live;
import stubserver.Media;

/** A user's profile opened from the recommend list: followed, greeted then chatted with, a private photo unlocked (once
 *  with too few diamonds: the VIP offer) and opened in the preview, a call with too few diamonds (no call made), his live room
 *  opened, reported and blocked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    @Test
    public void profileFollowGreetCallUnlockReport() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        bob.avatar = app.server.baseUrl() + "bob.png";
        app.server.accounts.login(bob);
        Live.Room room = app.server.live.startLive(bob.uid);
        for (String name : new String[]{"Cal", "Dan"}) { // listed after him: the next users
            Accounts.Account a = app.server.accounts.create(name, 1);
            a.country = "US";
            app.server.accounts.login(a);
        }
        Media.Album secret = app.server.media.addAlbum(bob.uid, 3, 1, app.server.baseUrl() + "files/secret.png", app.server.baseUrl() + "files/secret_c.png");
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        me.binds.put(1, "+15550100"); // a phone bound: no bind-phone alert for this VIP
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Bob");
        Activity profile = app.next();
        assertEquals(ProfileActivity.class, profile.getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Bob", "United States")));
        assertEquals(Collections.singletonList(me.uid), app.server.social.visitorsOf(bob.uid));
        app.png(new File("target/profile.png"));
        assertTabsUncovered(profile);

        app.click(R.id.followButton);
        assertTrue(app.server.social.follows(me.uid, bob.uid));
        app.click(R.id.imgGoChat);
        assertTrue(app.server.feed.greeted(me.uid, bob.uid));
        // greeted: the same button now opens the chat with him
        app.click(R.id.imgGoChat);
        assertEquals(ChatPageActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Bob"));
        app.back();

        // the private photo: its thumbnail under the pager, then the photo, unlocked for its price once confirmed
        FoundTabTest.frames(app);
        androidx.recyclerview.widget.RecyclerView thumbs = profile.findViewById(R.id.albumTabList);
        app.click(thumbs.getChildAt(1));
        FoundTabTest.frames(app);
        View photo = null;
        for (View v : all(profile.getWindow().getDecorView())) if (v.getId() == R.id.image && v.getGlobalVisibleRect(new Rect()) && v.getWidth() > 200) photo = v;
        assertTrue("the pager asks for the locked photo's cover", app.server.servedPaths().contains("GET files/secret_c.png"));
        me.diamonds = 10; // too few: the unlock brings the offer page
        app.click(photo);
        app.clickText(profile.getString(R.string.ok));
        assertEquals(VipDialogActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(app.server.media.bought(me.uid, secret.id));
        me.diamonds = 100;
        app.click(photo);
        assertTrue(app.texts().toString(), app.texts().contains("Unlock this photo for 50 diamonds?"));
        app.png(new File("target/profile-photo.png"));
        app.clickText(profile.getString(R.string.ok));
        assertTrue(app.server.media.bought(me.uid, secret.id));
        assertEquals(50, me.diamonds);
        // the unlocked photo tapped opens the preview
        app.click(photo);
        assertEquals(AlbumPreviewActivity.class, app.next().getClass());
        FoundTabTest.frames(app);
        app.png(new File("target/profile-preview.png"));
        app.back();

        FoundTabTest.clickOnScreen(app, "Profile");
        app.png(new File("target/profile-info.png"));
        assertTabsUncovered(profile);
        // the Moments tab, then a video call with too few diamonds: the call screen asks for camera and microphone; no call is made
        FoundTabTest.clickOnScreen(app, "Moments");
        app.click(R.id.call_video);
        assertEquals(TelephoneActivity.class, app.next().getClass());
        app.answerPermissions(true);
        app.png(new File("target/profile-call.png"));
        assertTrue(app.server.calls.calls.isEmpty());
        assertEquals(50, me.diamonds);
        // the recharge dialog reads the balance the unlock left on the server (its 2084 notice refreshed it)
        assertEquals(DiamondDialogActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("My diamonds", "50")));
        app.png(new File("target/profile-recharge.png"));

        // Bob is live: the live mark on his profile opens his room (the room itself: WatchLiveTest)
        app.back();
        app.click((View) profile.findViewById(R.id.iconLive).getParent());
        android.content.Intent watch = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals("com.lorsalin.live.ShowLiveActivity", watch.getComponent().getClassName());
        assertTrue(watch.getExtras().toString(), watch.getExtras().toString().contains(room.liveUniqueId));

        // more: report opens the report page for this user; block hides the profile
        app.click(R.id.moreView);
        app.png(new File("target/profile-more.png"));
        app.clickText("Report");
        assertEquals(UserReportActivity.class, app.next().getClass());
        assertEquals(bob.uid, app.activity.getIntent().getLongExtra("bundle_key_user_id", 0));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Harassment", "Fake profile")));
        app.back();
        app.click(R.id.moreView);
        app.clickText("Block");
        assertTrue(profile.isFinishing());
        app.server.stop();
    }

    /** A voice intro Bob stored from his app: on his profile Play is shown, and a tap plays it. */
    @Test
    public void voiceIntroPlays() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        String voice = app.server.baseUrl() + "files/bob-intro.aac";
        PhoneCallTest.post(app, bob, "user-web/user/media/edit", UserMediaEdit.UserMediaEditReq.newBuilder().setEditType(1).setType(11).setRealUrl(voice).build());
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> { played.add(source); return new ShadowMediaPlayer.MediaInfo(5400, 0); });
        app.signIn("Ann", 2);
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Bob");
        Activity profile = app.next();
        FoundTabTest.frames(app);
        app.png(new File("target/profile-voice.png"));
        app.click(R.id.voicePlay);
        assertEquals(Collections.singletonList(DataSource.toDataSource(voice)), played);
        assertTrue(profile.findViewById(R.id.voiceSoundByte).isSelected()); // the sound wave shows it playing
        app.server.stop();
    }

    /** The tab tapped reads bold 24sp and the other 16sp regular; the header dragged up by a finger,
     *  the tab strip pins below the top bar and a finger's tap on Back closes the profile. Opened again, the
     *  profile reads Following. There a tap on Following unfollows him. */
    @Test
    public void tabTapAndCollapsedHeader() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        app.server.accounts.login(bob);
        Accounts.Account me = app.signIn("Ann", 2);
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Bob");
        Activity profile = app.next();
        assertFalse(profile.findViewById(R.id.voicePlay).isShown()); // no voice intro: no Play
        View decor = profile.getWindow().getDecorView();
        FoundTabTest.clickOnScreen(app, "Profile");
        TextView info = (TextView) AppRun.findText(decor, "Profile"), moments = (TextView) AppRun.findText(decor, "Moments");
        android.util.DisplayMetrics dm = profile.getResources().getDisplayMetrics();
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, dm), info.getTextSize(), 0.5f);
        assertTrue(info.getTypeface().isBold());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm), moments.getTextSize(), 0.5f);
        assertFalse(moments.getTypeface().isBold());
        app.png(new File("target/profile-tab.png"));

        collapse(app);
        app.png(new File("target/profile-collapsed.png"));
        // the top bar's follow mark reads Follow; a tap follows him and it reads Following
        android.widget.ImageView mark = profile.findViewById(R.id.topFollowStatusView);
        assertTrue(shows(mark, R.mipmap.ic_profile_top_not_attention));
        for (int id : new int[]{R.id.moreView, R.id.topName, R.id.avatarView}) assertFalse(Rect.intersects(rect(mark), rect(profile.findViewById(id))));
        app.click(mark);
        assertTrue(app.server.social.follows(me.uid, bob.uid));
        assertTrue(shows(mark, R.mipmap.ic_profile_top_attention));
        app.png(new File("target/profile-collapsed-following.png"));
        assertTrue(rect(profile.findViewById(R.id.tab_layout)).top >= rect(profile.findViewById(R.id.topBar)).bottom);
        View backView = profile.findViewById(R.id.topBackView);   // drawn over what is left of the header
        assertTrue(profile.findViewById(R.id.appBarLayout).getZ() <= backView.getZ());
        // a finger's tap on Back
        Rect back = rect(backView);
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, back.centerX(), back.centerY(), 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, back.centerX(), back.centerY(), 0));
        app.idle();
        assertTrue(profile.isFinishing());

        // His profile opened again reads Following, the heart the followed one and the top bar's mark
        app.back();
        FoundTabTest.clickOnScreen(app, "Bob");
        profile = app.next();
        FoundTabTest.frames(app);
        assertEquals(String.valueOf(R.mipmap.ic_profile_attention), asksFor(profile.findViewById(R.id.heartInner)));
        app.png(new File("target/profile-reopened-following.png"));
        collapse(app);
        assertTrue(shows(profile.findViewById(R.id.topFollowStatusView), R.mipmap.ic_profile_top_attention));
        app.png(new File("target/profile-reopened-collapsed.png"));
        // A tap on Following drops the follow; the mark reads Follow, the heart asks for the unfollowed picture
        app.click(profile.findViewById(R.id.topFollowStatusView));
        assertFalse(app.server.social.follows(me.uid, bob.uid));
        assertTrue(shows(profile.findViewById(R.id.topFollowStatusView), R.mipmap.ic_profile_top_not_attention));
        assertEquals(String.valueOf(R.mipmap.webp_profile_cancel_follow), asksFor(profile.findViewById(R.id.heartInner)));
        app.png(new File("target/profile-unfollowed.png"));
        app.server.stop();
    }

    /** Bob has 30 photos, more than the 25 of the profile's first page: the thumbnail strip dragged by a finger to its
     *  end loads the other 5, whose thumbnails follow at its end (the oldest, his first photo, last). */
    @Test
    public void morePhotosLoadAtTheStripsEnd() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        app.server.accounts.login(bob);
        for (int i = 1; i <= 30; i++)
            app.server.media.addAlbum(bob.uid, 3, 2, app.server.baseUrl() + "files/p" + i + ".png", app.server.baseUrl() + "files/p" + i + "_c.png");
        app.signIn("Ann", 2);
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Bob");
        Activity profile = app.next();
        FoundTabTest.frames(app);
        androidx.recyclerview.widget.RecyclerView strip = profile.findViewById(R.id.albumTabList);
        int first = strip.getAdapter().getItemCount();
        assertTrue(String.valueOf(first), first < 30);
        for (int k = 0; k < 20 && strip.getAdapter().getItemCount() == first; k++) dragLeft(app, strip);
        assertEquals(first + 5, strip.getAdapter().getItemCount());
        dragLeft(app, strip);
        View last = strip.getChildAt(strip.getChildCount() - 1);
        assertEquals(strip.getAdapter().getItemCount() - 1, strip.getChildAdapterPosition(last));
        assertTrue(asksFor(last.findViewById(R.id.image)), asksFor(last.findViewById(R.id.image)).startsWith("p1."));
        app.png(new File("target/profile-more-photos.png"));
        app.server.stop();
    }

    /** A finger drags this horizontal list leftwards across most of its width. */
    private static void dragLeft(AppRun app, View list) {
        Rect r = rect(list);
        View decor = app.activity.getWindow().getDecorView();
        int y = r.centerY(), from = r.right - 10, to = r.left + 10;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, from - (from - to) * i / 10f, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, to, y, 0));
        FoundTabTest.frames(app);
    }

    /** A finger drags the header up to the top of the screen. */
    private static void collapse(AppRun app) {
        View decor = app.activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 300, 0));
        for (int i = 1; i <= 10; i++) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 250, 300 - i * 30, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, 250, 0, 0));
        FoundTabTest.frames(app);
    }

    /** The tests of this class share one process: as after a restart, no screen of an earlier test is left in the app's list of
     *  open screens (the VIP page is started from its first one). */
    @After
    public void forgetScreens() {
        unnamed.AppConfig.INSTANCE.getActivityStack().clear();
    }

    /** The next-users box is shown and lies over no tab of the tab strip. */
    private static void assertTabsUncovered(Activity profile) {
        View box = profile.findViewById(R.id.nextBg);
        ViewGroup tabs = profile.findViewById(R.id.tab_layout);
        assertTrue(box.isShown());
        for (int i = 0; i < tabs.getChildCount(); i++) assertFalse(i + ": " + rect(tabs.getChildAt(i)) + " under " + rect(box), Rect.intersects(rect(tabs.getChildAt(i)), rect(box)));
    }

    /** Whether the image view draws this picture now. */
    private static boolean shows(android.widget.ImageView v, int picture) {
        return v.getDrawable() != null && ((android.graphics.drawable.BitmapDrawable) v.getDrawable().getCurrent()).getBitmap()
                .sameAs(((android.graphics.drawable.BitmapDrawable) v.getContext().getDrawable(picture)).getBitmap());
    }

    /** The picture this Fresco view asks for (Fresco loads none here: its native memory library can't load under Robolectric). */
    private static String asksFor(View v) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("uri=([^,]*)").matcher(String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) v).getController()));
        return m.find() ? android.net.Uri.parse(m.group(1)).getLastPathSegment() : null;
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
