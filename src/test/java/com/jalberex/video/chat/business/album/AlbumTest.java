package com.jalberex.video.chat.business.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Accounts;

/** Job 32: a user's album, its public and private tabs from the server, and a tapped photo opens the preview. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    @Test
    public void browsesAUsersAlbumAndOpensAPhoto() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account owner = app.server.accounts.create("Owner", 2);
        String base = app.server.baseUrl();
        app.server.media.addAlbum(owner.uid, 3, 2, base + "files/public.jpg", base + "files/public_c.jpg");
        app.server.media.addAlbum(owner.uid, 3, 1, base + "files/private.jpg", base + "files/private_c.jpg");
        app.signIn("Viewer", 1);
        JumpUtils.INSTANCE.openAlbumFromApp(owner.uid, "Owner", 0, false);
        follow(app);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Owner's album", "Public photo", "Private photo")));

        RecyclerView grid = page(app, 1).getView().findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) page(app, 2).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        app.idle();

        assertEquals(AlbumPreviewActivity.class, app.next().getClass());
        assertTrue(app.texts().contains("Album detail"));
        app.server.stop();
    }

    /** The album page of a type (1 private, 2 public). */
    private static AlbumInnerFragment page(AppRun app, int type) {
        for (Fragment f : ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments())
            for (Fragment g : f.getChildFragmentManager().getFragments())
                if (g instanceof AlbumInnerFragment && g.getArguments().getInt("type") == type) return (AlbumInnerFragment) g;
        throw new AssertionError("no album page " + type);
    }

    /** Follows the activity the app started from its application context, as the system would. */
    private static Activity follow(AppRun app) throws Exception {
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        app.idle();
        return app.activity;
    }
}
