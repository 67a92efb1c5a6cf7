// Stand-in for the Tingyun/NetworkBench APM SDK (not served by any Maven registry): sets the client as given, no monitoring.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NBSWebLoadInstrument {
    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
