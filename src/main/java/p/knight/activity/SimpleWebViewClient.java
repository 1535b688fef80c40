/*
 * WebViewClient that only forwards page-finished events to the default implementation.
 */
package p.knight.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SimpleWebViewClient extends WebViewClient {

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

}
