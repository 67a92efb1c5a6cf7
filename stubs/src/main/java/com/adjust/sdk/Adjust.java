// Stand-in for Adjust (com.adjust.sdk:adjust-android), an ad-attribution service whose backend can't be reached here:
// once set up it gives this install its id (kept in the app's preferences) and an organic attribution.
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Adjust {
    private static SharedPreferences prefs;

    public static void onCreate(AdjustConfig config) {
        prefs = config.context.getApplicationContext().getSharedPreferences("adjust", Context.MODE_PRIVATE);
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.adid = getAdid();
        if (config.attributionListener != null) config.attributionListener.onAttributionChanged(attribution);
    }

    /** The install's id once Adjust is set up, else null. */
    public static String getAdid() {
        return prefs == null ? null : id(prefs, "adid");
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead listener) {
        listener.onGoogleAdIdRead(id(context.getApplicationContext().getSharedPreferences("adjust", Context.MODE_PRIVATE), "gps_adid"));
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    private static String id(SharedPreferences p, String key) {
        if (!p.contains(key)) p.edit().putString(key, UUID.randomUUID().toString()).apply();
        return p.getString(key, null);
    }
}
