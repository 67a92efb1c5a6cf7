// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): the link data passed to listeners.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
