package com.jalberex.video.chat.business.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity;
import com.jalberex.video.chat.business.mine.MineTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;

/** Job 32: the user's album from the Me tab: the private tab by its label, a photo's preview, deleting it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    @Test
    public void browsesOwnAlbumAndDeletesAPhoto() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        String base = app.server.baseUrl();
        app.server.media.addAlbum(me.uid, 3, 2, base + "files/public.jpg", base + "files/public_c.jpg");
        MineTest.openMeTab(app);
        MineTest.tapRow(app, R.id.mine_album);
        assertEquals(AlbumActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("My album", "Public photo", "Private photo")));
        app.png(new File("target/album.png"));

        app.clickText("Private photo");
        ViewPager pager = app.activity.findViewById(R.id.a);
        assertEquals(1, pager.getCurrentItem());
        app.clickText("Public photo");
        assertEquals(0, pager.getCurrentItem());

        RecyclerView grid = pager.findViewById(R.id.recyclerView);
        app.click(grid.getChildAt(0));
        assertEquals(AlbumPreviewActivity.class, app.next().getClass());
        app.png(new File("target/album-preview.png"));
        app.click(R.id.tv_right);
        app.clickText(app.activity.getString(R.string.message_list_action_delete));
        app.png(new File("target/album-delete.png"));
        app.clickText(app.activity.getString(R.string.ok));
        assertEquals(0, app.server.media.albumsOf(me.uid).size());
        app.server.stop();
    }
}
