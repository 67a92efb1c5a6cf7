/*
 * Checks in a Robolectric run that tapping a middle card on the Found tab hands the next screen
 * only that user and the users after her. Three users are seeded on the stub server before Ann
 * signs in, then the tab is opened and the started activity's parcelled "list" extra is read back
 * without launching it.
 */
package com.jalberex.video.chat.business.recommend;

import static org.junit.Assert.assertEquals;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.recommend.vo.PopularEntity;
import com.videochat.video.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The Found tab's recommend list: a card neither first nor last opens the list from that user to the last one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendListTest {
    @Test
    public void middleCardOpensTheRestOfTheList() throws Exception {
        AppRun app = new AppRun();
        for (String name : List.of("Bob", "Dan", "Eve")) FoundTabTest.user(app, name, "US", 0);
        app.signIn("Ann", 2);
        FoundTabTest.openFoundTab(app);
        // Index 1 of the tab layout selects the page whose cards are searched below; Dan is the
        // second of three, so neither end of the list.
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        app.click(FoundTabTest.card(app.activity.getWindow().getDecorView(), "Dan"));
        List<String> opened = new ArrayList<>();
        // The next started intent is only read here; its "list" extra's usernames, in order, are
        // what the assertion compares, so a reordered or fuller list fails.
        for (PopularEntity p : Shadows.shadowOf(app.activity).getNextStartedActivity().<PopularEntity>getParcelableArrayListExtra("list")) opened.add(p.getUsername());
        assertEquals(List.of("Dan", "Eve"), opened);
        app.server.stop();
    }
}
