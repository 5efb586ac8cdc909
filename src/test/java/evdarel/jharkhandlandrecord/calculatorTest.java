/*
 * Drives the area calculator through its two spinners, input field and button, then reads the
 * shown result. It covers conversions among five units (positions 0 to 4), the error on empty or
 * unparsable input, and a banner hidden when no ad loads.
 */
package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class calculatorTest {

    private final calculator screen = TestHost.open(calculator.class, new Intent());

    private String convert(String value, int from, int to) {
        screen.fromSpinner.setSelection(from);
        screen.toSpinner.setSelection(to);
        // Selections reach their listeners through the main looper, so idling before the click
        // makes the new units take effect.
        shadowOf(Looper.getMainLooper()).idle();
        screen.inputField.setText(value);
        screen.calculateButton.performClick();
        return screen.resultView.getText().toString();
    }

    @Test
    public void convertsFromEachUnit() {
        // The expected values fix the ratios: 43560 of unit 0 or 640 of unit 1 make one of unit 4.
        // So 200 of unit 0 is 200/(43560/640) = 200/68.0625 = 2.9384756…, shown as 2.938476.
        // Results are rounded to six decimals without trailing zeros.
        assertEquals("2.938476", convert("200", 0, 1));
        assertEquals("2", convert("40", 1, 2));
        assertEquals("6.25", convert("2", 2, 3));
        assertEquals("0.5", convert("50", 3, 4));
        assertEquals("87120", convert("2", 4, 0));
        assertEquals("2.295684", convert("1000", 0, 3));
        assertEquals("1", convert("43560", 0, 4));
        assertEquals("0.15625", convert("1", 1, 3));
        assertEquals("0.015625", convert("10", 1, 4));
    }

    @Test
    public void emptyOrNonNumericFieldAsksForAValue() {
        // An empty field and a lone "." both leave the result empty and set the same error.
        // Clearing the error in between proves the second error is freshly set.
        assertEquals("", convert("", 4, 0));
        assertEquals("Please Enter Value", screen.inputField.getError().toString());
        screen.inputField.setError(null);
        assertEquals("", convert(".", 4, 0));
        assertEquals("Please Enter Value", screen.inputField.getError().toString());
    }

    @Test
    public void withNoAdTheBannerHidesAndBackFinishes() {
        // No ad loads in this build, so the banner is expected to be gone after start-up.
        assertEquals(View.GONE, screen.bannerAd.getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
