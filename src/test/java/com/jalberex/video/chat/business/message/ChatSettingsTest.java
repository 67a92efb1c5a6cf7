package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Accounts;

/** Job 21: chat settings follow and block the partner on the server; report leads to the report reasons. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @Test
    public void followBlockAndReportFromChatSettings() throws Exception {
        AppRun app = ChatPageTest.started();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        // Nothing in the tree builds this intent yet (the chat page's menu is missing); these are the extras the activity reads.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatPageMoreInfoActivity.class)
                .putExtra("bundle_key_user_id", String.valueOf(her.uid)).putExtra("bundle_key_user_name", "Alice")
                .putExtra("bundle_key_user_avatar", "").putExtra("bundle_key_user_sex", 2);
        app.activity = Robolectric.buildActivity(ChatPageMoreInfoActivity.class, i).setup().get();
        app.idle();

        app.activity.findViewById(R.id.followButton).performClick();
        app.idle();
        assertTrue(app.server.social.follows(me.uid, her.uid));
        assertEquals(app.activity.getString(R.string.chat_page_followed), ((TextView) app.activity.findViewById(R.id.followButton)).getText().toString());

        app.activity.findViewById(R.id.blockRow).performClick();
        app.idle();
        assertTrue(app.server.social.blocks(me.uid, her.uid));
        assertTrue(((CompoundButton) app.activity.findViewById(R.id.blockSwitch)).isChecked());

        app.activity.findViewById(R.id.reportRow).performClick();
        ChatPageTest.open(app, UserReportActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("Harassment"));
        app.server.stop();
    }
}
