/*
 * Robolectric tests for District. The type extra picks the title, the URL table and the sig passed
 * on: 1 means Register II, register2Urls and sig 1; 2 means Khata, khataUrls and sig 2. Next
 * starts MainActivity with the URL at the chosen spinner position. Position 0 keeps Next disabled,
 * and a new District opens at the last real choice, so that choice outlives the instance.
 */
package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistrictTest {

    static District open(int type) {
        return TestHost.open(District.class, new Intent().putExtra("type", type));
    }

    static void choose(District screen, int position) {
        screen.spinner.setSelection(position);
        // Spinner selection reaches its listener through the main looper, so the looper must idle
        // before nextButton is read or pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(District screen) {
        screen.nextButton.performClick();
        Intent record = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), record.getComponent().getClassName());
        return record;
    }

    @Test
    public void nextOpensTheChosenDistrictsPageOfEachType() {
        District register2 = open(1);
        assertEquals("Register II Details", register2.getActionBar().getTitle());
        // The ad view in this build reports a failed load, after which the banner is expected to
        // be gone.
        assertEquals(View.GONE, register2.adView.getVisibility());
        choose(register2, 3);
        Intent record = next(register2);
        assertEquals(register2.register2Urls[3], record.getStringExtra("url"));
        assertEquals(1, record.getIntExtra("sig", 0));

        District khata = open(2);
        assertEquals("Khata Details", khata.getActionBar().getTitle());
        choose(khata, 5);
        record = next(khata);
        assertEquals(khata.khataUrls[5], record.getStringExtra("url"));
        assertEquals(2, record.getIntExtra("sig", 0));
    }

    @Test
    public void nextIsOffOnSelectAndTheLastChoiceIsKept() {
        District first = open(1);
        assertFalse(first.nextButton.isEnabled());
        choose(first, 7);
        assertTrue(first.nextButton.isEnabled());
        choose(first, 0);
        assertFalse(first.nextButton.isEnabled());

        District again = open(1);
        // The screen opens at 7, not 0: choosing position 0 did not replace the kept choice, and
        // Next is enabled again right away.
        assertEquals(7, again.spinner.getSelectedItemPosition());
        assertTrue(again.nextButton.isEnabled());
        assertEquals(again.register2Urls[7], next(again).getStringExtra("url"));
    }
}
