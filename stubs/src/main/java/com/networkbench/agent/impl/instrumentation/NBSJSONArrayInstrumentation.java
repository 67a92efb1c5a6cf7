// Stand-in for the Tingyun/NetworkBench APM SDK (not served by any Maven registry): passes straight to org.json, no monitoring.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;

public class NBSJSONArrayInstrumentation {
    public static String toString(JSONArray array) {
        return array.toString();
    }
}
