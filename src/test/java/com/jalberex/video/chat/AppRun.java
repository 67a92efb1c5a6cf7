package com.jalberex.video.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalberex.video.chat.api.ApiEnvironment;
import com.jalberex.video.chat.business.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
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
        activity = c.get();
        idle();
        return this;
    }

    /** Lets the main looper and the server's answers run for a while. */
    public void idle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(25); } catch (InterruptedException e) { return; }
        }
    }

    /** Follows the activity that the current one started, as the system would. */
    public Activity next() {
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        if (started == null) return null;
        try {
            Class<? extends Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return activity;
    }

    /** The top view on the screen: a showing dialog's window, else the activity's. */
    public View top() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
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
        View v = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        v.draw(canvas);
        View top = top();
        if (top != v) top.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
