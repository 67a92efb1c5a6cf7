// Stand-in for the Tingyun/NetworkBench APM SDK (not served by any Maven registry): no-op hook, no monitoring.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class NBSWebChromeClient extends WebChromeClient {
    public static void initJSMonitor(WebView view, int newProgress) {
    }
}
