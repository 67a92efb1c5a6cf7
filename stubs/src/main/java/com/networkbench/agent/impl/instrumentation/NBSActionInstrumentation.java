// Stand-in for the Tingyun/NetworkBench APM SDK (not served by any Maven registry): no-op hook, no monitoring.
package com.networkbench.agent.impl.instrumentation;

import android.view.MenuItem;
import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onMenuItemClickEnter(MenuItem item, Object listener) {
    }

    public static void onMenuItemClickExit() {
    }
}
