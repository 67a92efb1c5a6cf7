// Stand-in for com.adjust.sdk.OnAttributionChangedListener of Adjust (see Adjust.java).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
