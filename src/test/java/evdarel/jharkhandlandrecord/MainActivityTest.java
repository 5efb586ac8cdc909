/*
 * Robolectric tests for MainActivity, with TestHost.Loads recording every loadUrl. They cover what
 * each sig value does, the hint toast, and popups that window.open stacks on rootLayout, counted
 * in activePopup. Back closes the top popup, otherwise goes back in history, and otherwise
 * finishes the screen. With sig 1, each finished page loads the six codeBlocks and two more
 * scripts. With sig 2, each finished page loads only two scripts.
 */
package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestHost.Loads.class)
public class MainActivityTest {

    static final String URL = "https://evdarel.jharkhand.gov.in//MISROR/GumlaDistrict.aspx";

    static MainActivity start(int sig) {
        return TestHost.open(MainActivity.class, new Intent().putExtra("url", URL).putExtra("sig", sig));
    }

    @Test
    public void finishedPageIsShownAfterItsSnippetsWithTheHintOnce() {
        MainActivity screen = start(1);
        List<String> loads = TestHost.loads(screen.mainWebView);
        assertEquals(Arrays.asList(URL), loads);
        // Until the first page finishes, the WebView stays invisible and the progress bar shows.
        assertEquals(View.INVISIBLE, screen.mainWebView.getVisibility());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        TestHost.pageFinished(screen.mainWebView);
        TestHost.pageFinished(screen.mainWebView);
        // Index 0 is the page URL and indices 1 to 6 are exactly the codeBlocks. Indices 7 and 8
        // are the scripts that touch 'fixed-div' and 'app_download'.
        assertEquals(Arrays.asList(screen.codeBlocks), loads.subList(1, 7));
        assertTrue(loads.get(7).contains("'fixed-div'") && loads.get(8).contains("'app_download'"));
        assertEquals(View.VISIBLE, screen.mainWebView.getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        // There were two finishes but only one toast, so the hint shows once per screen.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Click your Block on Map"));

        MainActivity khata = start(2);
        TestHost.pageFinished(khata.mainWebView);
        // The URL plus two loads gives 3, so sig 2 runs two scripts per finish and not the six
        // codeBlocks.
        assertEquals(3, TestHost.loads(khata.mainWebView).size());
        // The toast count covers both screens, so 2 means the khata screen's first finish showed
        // its own hint.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void sig3HidesTheActionBarAndSig4TitlesTheScreen() {
        assertFalse(start(3).getActionBar().isShowing());
        assertEquals("Market Value of Land", start(4).getActionBar().getTitle());
    }

    @Test
    public void windowOpenStacksPopupsOverThePageWithThePrintButton() {
        MainActivity screen = start(1);
        assertEquals(View.GONE, screen.printButton.getVisibility());
        WebView popup = TestHost.windowOpen(screen.mainWebView);
        assertSame(screen.rootLayout, popup.getParent());
        TestHost.pageFinished(popup);
        assertEquals(View.VISIBLE, screen.printButton.getVisibility());
        WebView nested = TestHost.windowOpen(popup);
        assertSame(screen.rootLayout, nested.getParent());
        // activePopup is 2 once a popup has opened another popup from inside itself.
        assertEquals(2, screen.activePopup);
        // Back detaches only the newest popup; the first popup stays in rootLayout.
        screen.onBackPressed();
        assertNull(nested.getParent());
        assertSame(screen.rootLayout, popup.getParent());
    }

    @Test
    public void pageAskingForFocusStaysInItsLayout() {
        MainActivity screen = start(1);
        // A page asking for focus must not move the main WebView out of rootLayout.
        shadowOf(screen.mainWebView).getWebChromeClient().onRequestFocus(screen.mainWebView);
        assertSame(screen.rootLayout, screen.mainWebView.getParent());
    }

    @Test
    public void backClosesThePopupThenWalksHistoryThenFinishes() {
        MainActivity screen = start(1);
        WebView popup = TestHost.windowOpen(screen.mainWebView);
        screen.onBackPressed();
        assertNull(popup.getParent());
        assertFalse(screen.isFinishing());
        // With no popup open, back calls goBack while history allows, and finishes only when it
        // doesn't.
        shadowOf(screen.mainWebView).setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, shadowOf(screen.mainWebView).getGoBackInvocations());
        shadowOf(screen.mainWebView).setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
