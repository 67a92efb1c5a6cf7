// Stand-in for the Tingyun/NetworkBench APM SDK (not served by any Maven registry): passes straight to org.json, no monitoring.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static String toString(JSONObject object) {
        return object.toString();
    }
}
