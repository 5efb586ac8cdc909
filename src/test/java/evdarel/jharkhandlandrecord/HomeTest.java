/*
 * Presses each Home button and checks that the started activity's class and extras match what
 * Home.onCreate attached to that button.
 */
package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Home home = TestHost.open(Home.class, new Intent());

    /**
     * getNextStartedActivity removes the Intent it returns, so each press sees only the Intent its
     * own click started.
     */
    private Intent press(int buttonId, Class<?> screen) {
        home.findViewById(buttonId).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void eachButtonStartsItsScreenWithItsExtras() {
        assertEquals(1, press(R.id.register2, District.class).getIntExtra("type", 0));
        assertEquals(2, press(R.id.khata, District.class).getIntExtra("type", 0));
        assertEquals(2, press(R.id.register2_all, Browse_record.class).getIntExtra("type", 0));
        assertEquals(3, press(R.id.plot_history, Browse_record.class).getIntExtra("type", 0));
        Intent marketValue = press(R.id.market_value, MainActivity.class);
        assertEquals(4, marketValue.getIntExtra("sig", 0));
        assertEquals(home.marketValueUrl, marketValue.getStringExtra("url"));
        // These two screens take no extras, so only the target class is checked.
        press(R.id.area_calculator, calculator.class);
        press(R.id.privacy_policy, Policy.class);
    }
}
