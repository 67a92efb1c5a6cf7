// Stand-in for com.adjust.sdk.AdjustConfig of Adjust (see Adjust.java).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    final Context context;
    OnAttributionChangedListener attributionListener;

    /**
     * The app token and environment are ignored in this stub, unlike Adjust, which keeps them in
     * the config.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        attributionListener = listener;
    }
}
