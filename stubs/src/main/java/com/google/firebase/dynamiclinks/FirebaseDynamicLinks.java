// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): reads a link only from the intent's own data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * Without the link service, an intent whose data URI carries a "link" query parameter is taken
     * as an opened dynamic link; any other intent succeeds with null, as for an app opened without
     * one.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null && data.isHierarchical() && data.getQueryParameter("link") != null) {
            return Tasks.forResult(new PendingDynamicLinkData(data));
        }
        return Tasks.forResult(null);
    }
}
