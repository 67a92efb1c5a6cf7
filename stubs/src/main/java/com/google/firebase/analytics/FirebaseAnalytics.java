// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served on Maven Central): events are kept in memory, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final String appInstanceId = UUID.randomUUID().toString();
    private final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    /**
     * The id is a random UUID chosen when the singleton is made, handed back as an
     * already-finished Task, unlike Firebase, whose id comes from its analytics service.
     */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }
}
