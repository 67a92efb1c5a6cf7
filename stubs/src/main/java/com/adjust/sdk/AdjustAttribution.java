// Stand-in for com.adjust.sdk.AdjustAttribution of Adjust (see Adjust.java): an organic install.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName = "Organic";
    public String network = "Organic";
    public String adid;
}
