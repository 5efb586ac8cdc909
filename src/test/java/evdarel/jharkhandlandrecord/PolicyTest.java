/*
 * Checks that Policy loads its fixed privacy-policy URL into its WebView. Back goes back in the
 * WebView's history while canGoBack is true, and finishes the screen only once it is false.
 */
package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Test
    public void loadsThePolicyAndBackWalksHistoryThenFinishes() {
        Policy screen = TestHost.open(Policy.class, new Intent());
        ShadowWebView page = shadowOf(screen.webView);
        assertEquals("https://appmaker.example/privacy-policy.html", page.getLastLoadedUrl());
        page.setCanGoBack(true);
        screen.onBackPressed();
        // There was one goBack and no finish, so the history step is taken instead of finishing.
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        page.setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
