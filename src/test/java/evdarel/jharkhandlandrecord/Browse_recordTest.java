/*
 * Robolectric tests for Browse_record, with TestHost.Loads as the WebView shadow so every loadUrl
 * call is recorded. They check which page each type, or each sig/url pair, loads with the action
 * bar hidden. They check that codeBlocks are loaded again after every finished page. They also
 * check that a window.open popup sits in bodyLayout with the print button until back removes it.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestHost.Loads.class)
public class Browse_recordTest {

    static Browse_record open(Intent extras) {
        return TestHost.open(Browse_record.class, extras);
    }

    @Test
    public void eachTypeLoadsItsPageWithTheActionBarHidden() {
        Browse_record register2 = open(new Intent().putExtra("type", 2));
        assertEquals(register2.register2Url, shadowOf(register2.webView).getLastLoadedUrl());
        assertFalse(register2.getActionBar().isShowing());
        Browse_record plots = open(new Intent().putExtra("type", 3));
        assertEquals(plots.plotHistoryUrl, shadowOf(plots.webView).getLastLoadedUrl());
        // With sig 1 and a url extra instead of a type, the given URL is the only load, so no type
        // page is loaded before it.
        Browse_record page = open(new Intent().putExtra("sig", 1).putExtra("url", MainActivityTest.URL));
        assertEquals(Arrays.asList(MainActivityTest.URL), TestHost.loads(page.webView));
    }

    @Test
    public void snippetsRunAfterEveryFinishedPage() {
        Browse_record screen = open(new Intent().putExtra("type", 2));
        List<String> loads = TestHost.loads(screen.webView);
        // Clearing drops the initial page load, so afterwards the list holds only what the two
        // finish callbacks load.
        loads.clear();
        TestHost.pageFinished(screen.webView);
        TestHost.pageFinished(screen.webView);
        List<String> snippets = new ArrayList<>(Arrays.asList(screen.codeBlocks));
        // Doubling the list expects the whole codeBlocks sequence once per finish, in order: n
        // snippets give 2n loads and nothing else.
        snippets.addAll(snippets);
        assertEquals(snippets, loads);
        // After a finish the page is shown and the progress bar is fully removed (GONE), not just
        // made invisible.
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void popupShowsThePrintButtonAndBackClosesItThenFinishes() {
        Browse_record screen = open(new Intent().putExtra("type", 3));
        WebView popup = TestHost.windowOpen(screen.webView);
        assertSame(screen.bodyLayout, popup.getParent());
        TestHost.pageFinished(popup);
        assertEquals(View.VISIBLE, screen.printButton.getVisibility());
        screen.onBackPressed();
        assertNull(popup.getParent());
        assertEquals(View.GONE, screen.printButton.getVisibility());
        // The first back only closed the popup. The second back, with nothing open, finishes the
        // screen.
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
