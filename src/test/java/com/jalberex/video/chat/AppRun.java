package com.jalberex.video.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalberex.video.chat.api.ApiEnvironment;
import com.jalberex.video.chat.business.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Accounts;
import stubserver.StubServer;
import com.jalberex.video.chat.common.UserConfig;
import unnamed.ConfigPrefs;

/** Drives the program as a user does: the stand-in server, the launcher, the screens reached and their texts. */
public final class AppRun {
    public final StubServer server = new StubServer();
    public Activity activity;
    /** The permission requests answered (each screen's last one stays its last until it asks again). */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = new java.util.HashSet<>();
    /** The screens opened through launch, next and open, in order. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The top screen once it closed itself with no screen started over it: the system destroys it and resumes the one beneath. */
    private Activity closed;
    /** Each screen opened for a result, with the screen that started it: the system hands that one its result once it closes. */
    private final java.util.Map<Activity, Activity> starters = new java.util.HashMap<>();
    /** The closed screens whose result waits for their starter to come back (the system hands it before it resumes). */
    private final List<Activity> waiting = new ArrayList<>();

    /** Starts the stand-in server and points the app's environment setting at it. */
    public AppRun() throws Exception {
        ConfigPrefs.INSTANCE.setUrlList(Collections.singletonList(server.start()));
        ApiEnvironment.INSTANCE.init();
    }

    /** A complete account on the server, signed in on this device as the app's login answer leaves it. */
    public Accounts.Account signIn(String name, int gender) {
        Accounts.Account a = server.accounts.create(name, gender);
        a.avatar = server.baseUrl() + "avatar.png";
        a.birthday = 631152000000L;
        a.country = "US";
        UserConfig.INSTANCE.saveLoginInfo(server.accounts.login(a));
        return a;
    }

    /** Opens the manifest's launcher activity. */
    public AppRun launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        screens.add(c);
        activity = c.get();
        idle();
        return this;
    }

    /** The first start as a user goes through it: ticks the consent, continues, allows the permission dialog and grants
     *  the app's two permission requests (location and storage, then phone). */
    public AppRun passStart() {
        click(com.videochat.video.R.id.cbAgree);
        click(com.videochat.video.R.id.btnContinue);
        click(com.videochat.video.R.id.tvSubmit);
        answerPermissions(true);
        answerPermissions(true);
        return this;
    }

    /** Lets the main looper and the server's answers run for a while. */
    public void idle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (activity != null && activity.isFinishing() && Shadows.shadowOf(activity).peekNextStartedActivity() == null) closed = activity;
            try { Thread.sleep(25); } catch (InterruptedException e) { return; }
        }
    }

    /** Taps a view as a user can: it must be shown, enabled, clickable (a list row aside), of visible size inside the screen
     *  and on the top screen, not beneath a showing dialog or an unanswered permission request (a finger can't reach it there):
     *  in the top window or a popup over it. */
    public void click(View v) {
        press(v);
        idle();
    }

    /** Taps as click does, without letting the app run on after it (for what shows only briefly, as a popup that closes itself). */
    public void press(View v) {
        if (v == null) throw new AssertionError("no such view on the screen");
        Rect r = new Rect();
        String name = v.getId() == View.NO_ID || v.getId() < 0x01000000 ? "view " + v.getId() // no id, or one made at run time
                : v.getResources().getResourceEntryName(v.getId());
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        if (activity != null && permissionAsked()) throw new AssertionError(name + " is beneath the system's permission dialog: answer it first");
        ViewGroup.LayoutParams lp = v.getRootView().getLayoutParams();   // a popup's window names the window it shows over
        if (activity != null && v.getRootView() != top() && !(lp instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams) lp).token == top().getWindowToken()))
            throw new AssertionError(name + (top() != activity.getWindow().getDecorView() ? " is beneath the showing dialog " + shownDialogs()
                    : " is not on the top screen, " + activity.getClass().getSimpleName()) + " " + texts());
        if (!v.isEnabled()) throw new AssertionError(name + " is not enabled");
        if (v.getWidth() <= 0 || v.getHeight() <= 0 || !v.getGlobalVisibleRect(r) || r.isEmpty())
            throw new AssertionError(name + " has no visible size (" + v.getWidth() + "x" + v.getHeight() + ")");
        if (v.getParent() instanceof android.widget.AdapterView && !v.isClickable()) { // a list row, as a finger's tap on it
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
        } else if (!v.isClickable()) throw new AssertionError(name + " is not clickable"); // a finger's tap does nothing
        else v.performClick();
    }

    /** A finger's tap at this point (pixels) of the top window: whichever views lie there take it, as on the screen. */
    public void tap(int x, int y) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            top().dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** Taps the view with this id in the top window of the screen (a showing dialog's, else the activity's): a finger can't reach beneath a dialog. */
    public void click(int id) {
        View v = top().findViewById(id);
        if (v == null && top() != activity.getWindow().getDecorView())
            throw new AssertionError(activity.getResources().getResourceEntryName(id) + " is not in the showing dialog " + shownDialogs() + " " + texts());
        click(v);
    }

    /** Taps the first shown view whose text is this text, in the top window as click(int) does. */
    public void clickText(String text) {
        View v = findText(top(), text);
        if (v == null) throw new AssertionError("no text \"" + text + "\" in the top window: " + shownDialogs() + " " + texts());
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof android.widget.AdapterView)) target = (View) target.getParent();
        click(target.isClickable() ? target : v);
    }

    private static String shownDialogs() { StringBuilder b = new StringBuilder(); for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) b.append(d).append(' '); return b.toString(); }

    public static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Answers the permissions the current activity (or a fragment of it) last asked for; returns what was asked. */
    public String[] answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest req = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (req == null || answered.contains(req)) throw new AssertionError("the app asked for no permission");
        answered.add(req);
        int[] results = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? 0 : -1);
        if (grant) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        List<Intent> started = org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()), "startedActivities");
        for (int i = started.size() - 1; i >= 0; i--) // the system's request screen, answered, is gone (a screen the app started since stays)
            if (java.util.Arrays.equals(req.requestedPermissions, started.get(i).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))) { started.remove(i); break; }
        // as the system's dispatch does: the activity may ask again once this request is answered
        org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        idle();
        return req.requestedPermissions;
    }

    /** Whether the current activity has an unanswered permission request. */
    public boolean permissionAsked() {
        ShadowActivity.PermissionsRequest req = Shadows.shadowOf(activity).getLastRequestedPermission();
        return req != null && !answered.contains(req);
    }

    /** Follows the activity that the current one started, as the system would. */
    public Activity next() {
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        while (started != null && started.getComponent() == null) { // another app's (a browser's): not followed
            System.out.println("AppRun: not followed: " + started);
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return started == null ? null : open(started);
    }

    /** Opens the screen this intent names, as the system does once the app has started it: the screen it covers is paused,
     *  then stopped, and screens that have finished are destroyed (one that closed itself before, first: see closed). */
    public Activity open(Intent started) {
        try {
            if (activity == closed && screens.size() > 1) resumeBeneath();
            Class<? extends Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Activity asker = null; // the caller: the top-most screen not finishing (the system hands a finishing one no result)
            for (ActivityController<? extends Activity> s : screens) if (!s.get().isFinishing()) asker = s.get();
            if ((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) for (ActivityController<? extends Activity> s : screens) s.get().finish(); // the task cleared: every screen beneath ends
            ActivityController<? extends Activity> covered = screens.isEmpty() ? null : screens.get(screens.size() - 1).pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, started).setup();
            screens.add(c);
            activity = c.get();
            List<ShadowActivity.IntentForResult> forResults = org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()), "startedActivitiesForResults");
            for (ShadowActivity.IntentForResult f : forResults) // started for a result by the asker
                if (f.intent == started && f.requestCode >= 0 && asker != null) starters.put(activity, asker);
            if (covered != null) leave(covered);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return activity;
    }

    /** The user leaves the app (Home) and comes back to it: the top screen is paused and stopped, then restarted and resumed. */
    public void leaveAndReturn() {
        ActivityController<? extends Activity> c = screens.get(screens.size() - 1);
        c.pause().stop();
        idle();
        activity = c.restart().resume().get();
        idle();
    }

    /** Goes back as a user does: presses back unless the screen has closed itself (its own back arrow or close); the
     *  system destroys it, and the last screen opened before it that is still open comes back (restarted and resumed). */
    public Activity back() {
        if (!activity.isFinishing()) activity.onBackPressed();
        idle();
        if (!activity.isFinishing()) throw new AssertionError(activity.getClass().getSimpleName() + " stays open");
        resumeBeneath();
        idle();
        return activity;
    }

    /** As the system does to the top screen that has finished: destroys it, and the last screen opened before it that is still
     *  open comes back (restarted, handed the results of the screens it started that have closed, and resumed). */
    private void resumeBeneath() {
        leave(screens.get(screens.size() - 1).pause());
        ActivityController<? extends Activity> c = screens.get(screens.size() - 1).restart();
        for (Activity done : new ArrayList<>(waiting)) // what it set with setResult, else RESULT_CANCELED with no data
            if (starters.get(done) == c.get() && waiting.remove(done))
                Shadows.shadowOf(c.get()).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
        activity = c.resume().get();
    }

    /** As the system does to the paused screen that another has replaced on top: stops it, and destroys the screens that
     *  have finished (it, or one beneath that closed itself). */
    private void leave(ActivityController<? extends Activity> left) {
        left.stop();
        for (ActivityController<? extends Activity> c : screens) if (c.get().isFinishing()) {
            c.destroy();
            if (starters.containsKey(c.get()) && !starters.get(c.get()).isFinishing()) waiting.add(c.get());
        }
        screens.removeIf(c -> c.get().isFinishing());
    }

    /** The screens opened that the system has not destroyed, bottom first. */
    public List<Activity> alive() { List<Activity> out = new ArrayList<>(); for (ActivityController<? extends Activity> c : screens) if (!c.get().isDestroyed()) out.add(c.get()); return out; }

    /** The top view on the screen: a showing dialog's window (of the current activity), else the activity's. */
    public View top() {
        Dialog d = ShadowDialog.getLatestDialog();
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing()) d = shown;   // a later one since closed (a loading dialog) is not on top
        android.content.Context c = d == null ? null : d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        if (d != null && d.isShowing() && (!(c instanceof Activity) || c == activity)) return d.getWindow().getDecorView();
        return activity.getWindow().getDecorView();
    }

    /** The visible texts of the screen, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (top() != activity.getWindow().getDecorView()) collect(activity.getWindow().getDecorView(), out);
        collect(top(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Writes a PNG of the screen (Robolectric's native graphics). */
    public void png(File file) throws Exception {
        View top = top();
        png(file, activity.getWindow().getDecorView(), top);
    }

    /** The colour at mid-height of this view, this fraction of its width from its left end, in a PNG that png(File) wrote of
     *  the screen (a centred dialog lies centred there). */
    public int pixel(File png, View v, float across) {
        Bitmap b = android.graphics.BitmapFactory.decodeFile(png.getPath());
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean centred = root != activity.getWindow().getDecorView() && root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).gravity == android.view.Gravity.CENTER;
        return b.getPixel(at[0] + (int) (v.getWidth() * across) + (centred ? (b.getWidth() - root.getWidth()) / 2 : 0),
                at[1] + v.getHeight() / 2 + (centred ? (b.getHeight() - root.getHeight()) / 2 : 0));
    }

    /** Writes a PNG of these views drawn in turn, on white (a popup's or notification's own view included); a window laid
     *  over the screen dims what is behind it if it asks to, and a centred one (a dialog) is drawn centred. */
    public static void png(File file, View... views) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, views[0].getWidth()), Math.max(1, views[0].getHeight()), Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.WHITE);
        Canvas canvas = new Canvas(b);
        for (int i = 0; i < views.length; i++) if (i == 0 || views[i] != views[0]) {
            canvas.save();
            if (i > 0 && views[i].getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) views[i].getLayoutParams();
                if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(android.graphics.Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                if (lp.gravity == android.view.Gravity.CENTER) canvas.translate((b.getWidth() - views[i].getWidth()) / 2f, (b.getHeight() - views[i].getHeight()) / 2f);
            }
            views[i].draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
