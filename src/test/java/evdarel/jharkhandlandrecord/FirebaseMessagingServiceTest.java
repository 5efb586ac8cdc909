/*
 * Checks that the manifest sends the messaging event action to the app's FirebaseMessagingService.
 * It then starts that service with a message that carries a body extra. The test passes as long as
 * handling the message throws nothing.
 */
package evdarel.jharkhandlandrecord;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    @Test
    public void theMessagingEventReachesTheAppsServiceWhichIgnoresIt() {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName())
                .putExtra("body", "New records");
        String service = context.getPackageManager().resolveService(event, 0).serviceInfo.name;
        assertEquals(FirebaseMessagingService.class.getName(), service);
        // startCommand runs onStartCommand, which hands the extras to f. No assertion follows, so
        // only an exception fails this test.
        Robolectric.buildService(FirebaseMessagingService.class, event).create().startCommand(0, 1);
    }
}
