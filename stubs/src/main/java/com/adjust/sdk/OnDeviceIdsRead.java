// Stand-in for com.adjust.sdk.OnDeviceIdsRead of Adjust (see Adjust.java).
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
