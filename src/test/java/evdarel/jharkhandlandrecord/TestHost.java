/*
 * Test helpers that call each screen's own WebViewClient and WebChromeClient, fetched through
 * Robolectric shadows. Tests therefore trigger page callbacks directly instead of loading real
 * pages. loads() works only in test classes that register Loads as a shadow, because Robolectric
 * then builds every WebView with that shadow.
 */
package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part in the tests: starts a screen with its caller's extras, and plays a page's part
 * (a finished load, a window.open) through the clients that the screen set on its WebViews.
 */
final class TestHost {

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        T activity = Robolectric.buildActivity(screen, extras).setup().get();
        // Idling after setup lets work posted during start-up run before the test looks, such as
        // the ad view's failure callback or spinner listeners.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void pageFinished(WebView view) {
        // Reports the last loaded URL as finished. If no WebViewClient was set, getWebViewClient
        // gives null and this throws.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
    }

    /** The opener's WebChromeClient is asked for a new window; returns the WebView it supplied. */
    static WebView windowOpen(WebView opener) {
        Message resultMsg = Message.obtain(new Handler(Looper.getMainLooper()));
        // The transport must belong to the opener. The chrome client is expected to put its new
        // WebView into the transport and return true, which the assert checks.
        resultMsg.obj = opener.new WebViewTransport();
        assertTrue(shadowOf(opener).getWebChromeClient().onCreateWindow(opener, false, true, resultMsg));
        return ((WebView.WebViewTransport) resultMsg.obj).getWebView();
    }

    /** Every URL the WebView was asked to load, in order (with {@link Loads} as a shadow). */
    static List<String> loads(WebView view) {
        // This throws ClassCastException unless the test class declares @Config(shadows =
        // TestHost.Loads.class).
        return ((Loads) Shadow.extract(view)).urls;
    }

    @Implements(WebView.class)
    public static class Loads extends ShadowWebView {
        final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            urls.add(url);
            // Calling super keeps ShadowWebView's own record, so getLastLoadedUrl still works
            // alongside this list.
            super.loadUrl(url);
        }
    }
}
