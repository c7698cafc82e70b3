// Stand-in for B4A's core views library (not served by any registry): a web view.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(BA ba) {
        return new WebView(ba.context);
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
