package com.jalberex.video.chat.business.match.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.pepper.proto.FollowAdd;
import com.belderia.pepper.proto.MultiliveOut;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.business.message.ChatPageActivity;
import com.jalberex.video.chat.business.phonecall.PhoneCallTest;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.db.DBManager;
import com.jalberex.video.chat.vo.MatchRecordEntity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;
import stubserver.Calls;
import unnamed.MatchRecordDao;

/** After two matches, the one where both liked is under "Matched", the other under "Missed"; the matched
 *  partner, greeted in the match, has a chat to open, and her video icon calls her. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchRecordTest {
    @Test
    public void eachRecordIsUnderItsTabAndOneIsCalled() throws Exception {
        AppRun app = MatchTest.started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        MatchTest.enter(app);
        MatchTest.start(app);
        Accounts.Account alice = app.server.accounts.create("Alice", 2);
        Calls.CallRecord first = MatchTest.meet(app, alice);
        app.click(R.id.hiButton);   // he says hi to her in the match (match chat)
        app.click(R.id.btnHeart);   // he likes her, and she follows him back (as her app does)
        PhoneCallTest.post(app, alice, "follow-web/follow/add", FollowAdd.FollowAddReq.newBuilder().setFuid(me.uid).build());
        app.idle();
        leaves(app, alice, first);
        app.click(R.id.nextView);
        Accounts.Account carol = app.server.accounts.create("Carol", 2);
        leaves(app, carol, MatchTest.meet(app, carol));
        app.click(R.id.closeView);

        app.back();   // the match screen closed: the main screen again
        app.click(R.id.ivMatchHistory);
        assertEquals(MatchRecordActivity.class, app.next().getClass());
        View root = app.activity.getWindow().getDecorView();
        FoundTabTest.frames(app);
        app.png(new File("target/match_records.png"));
        assertTrue(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).containsAll(java.util.Arrays.asList("Missed", "Matched", "Carol")));
        assertFalse(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).contains("Alice"));
        app.clickText("Matched");
        FoundTabTest.frames(app);
        app.png(new File("target/match_records_matched.png"));
        assertNotEquals("the open tab's label stands out", ((TextView) AppRun.findText(root, "Missed")).getCurrentTextColor(),
                ((TextView) AppRun.findText(root, "Matched")).getCurrentTextColor());
        assertTrue(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).contains("Alice"));
        assertFalse(FoundTabTest.shown(root).toString(), FoundTabTest.shown(root).contains("Carol"));

        // her Chat button: the chat with her, where his match hi is no text row of its own
        app.click(visible(root, R.id.chatIv));
        assertEquals(ChatPageActivity.class, app.next().getClass());
        app.png(new File("target/match_record_chat.png"));
        assertEquals("Alice", app.texts().get(0));
        app.back();
        root = app.activity.getWindow().getDecorView();

        app.click(visible(root, R.id.videoCallIv));
        MatchTest.follow(app, TelephoneActivity.class);
        app.png(new File("target/call_outgoing.png"));
        Calls.CallRecord ring = app.server.calls.calls.values().stream().filter(c -> c.state.equals("applying")).findFirst().get();
        assertEquals(me.uid, ring.caller);
        assertEquals(alice.uid, ring.callee);
        assertTrue(app.texts().toString(), app.texts().contains("Alice"));
        app.server.stop();
    }

    /** Bob has 52 missed matches, more than the 50 of a page: his Missed list dragged to its end shows the other 2 after
     *  the first 50, each match once. */
    @Test
    public void theListsEndLoadsTheNextPage() throws Exception {
        AppRun app = MatchTest.started();
        app.signIn("Bob", 1);
        MatchTest.enter(app);
        for (int i = 1; i <= 52; i++) {
            MatchRecordEntity record = MatchRecordEntity.Companion.create(1000 + i, "", "Girl " + i, "", 1);
            record.setDate((long) i);
            DBManager.INSTANCE.getDao(MatchRecordDao.class).insert(record);
        }
        app.click(R.id.ivMatchHistory);
        assertEquals(MatchRecordActivity.class, app.next().getClass());
        FoundTabTest.frames(app);
        RecyclerView list = (RecyclerView) visible(app.activity.getWindow().getDecorView(), R.id.recyclerView);
        assertEquals(50, list.getAdapter().getItemCount());
        for (int k = 0; k < 30 && list.canScrollVertically(1); k++) dragUp(app, list);
        app.png(new File("target/match_records_end.png"));
        MathRecordAdapter adapter = (MathRecordAdapter) list.getAdapter();
        assertEquals(52, adapter.getItemCount());
        assertEquals(52, adapter.getItems().stream().map(r -> r.getMatchRecordEntity().getUserId()).distinct().count());
        app.server.stop();
    }

    /** A finger drags this list upwards across most of its height. */
    private static void dragUp(AppRun app, View list) {
        Rect r = new Rect();
        list.getGlobalVisibleRect(r);
        View decor = app.activity.getWindow().getDecorView();
        int x = r.centerX(), from = r.bottom - 10, to = r.top + 10;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, from - (from - to) * i / 10f, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, to, 0));
        FoundTabTest.frames(app);
    }

    /** The view with this id that shows on the screen (the last of the list's rows that has it). */
    private static View visible(View root, int id) {
        View shown = null;
        for (View v : FoundTabTest.all(root)) if (v.getId() == id && v.getGlobalVisibleRect(new Rect())) shown = v;
        return shown;
    }

    /** She leaves the round (as her app does); the end screen shows. */
    private static void leaves(AppRun app, Accounts.Account her, Calls.CallRecord call) throws Exception {
        PhoneCallTest.post(app, her, "multilive/pepper/multilive/out",
                MultiliveOut.MultiliveOutReq.newBuilder().setRid(call.caller == her.uid ? call.callee : call.caller)
                        .setMultiLiveId(call.id).build());
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("Video call"));
    }
}
