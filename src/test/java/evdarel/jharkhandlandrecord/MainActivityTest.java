package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String URL = "https://evdarel.jharkhand.gov.in//MISROR/GumlaDistrict.aspx";

    static MainActivity start(int sig) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("evdarel.jharkhandlandrecord", MainActivity.class.getName())
                .putExtra("url", URL).putExtra("sig", sig);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Plays the page's window.open: the opener's WebChromeClient is asked for a new window. */
    static WebView windowOpen(WebView opener) {
        WebChromeClient client = shadowOf(opener).getWebChromeClient();
        Message resultMsg = Message.obtain(new Handler(Looper.getMainLooper()));
        resultMsg.obj = opener.new WebViewTransport();
        assertTrue(client.onCreateWindow(opener, false, true, resultMsg));
        return ((WebView.WebViewTransport) resultMsg.obj).getWebView();
    }

    @Test
    public void backClosesTheOnePopupAndStaysThenFinishes() {
        MainActivity screen = start(1);
        WebView popup = windowOpen(screen.mainWebView);
        screen.onBackPressed();
        assertNull(popup.getParent());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
