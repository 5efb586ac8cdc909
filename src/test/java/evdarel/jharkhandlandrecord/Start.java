/*
 * Resolves the launcher activity from the manifest rather than naming a class, so it always shows
 * whichever screen is declared MAIN/LAUNCHER. Nothing is asserted. It fails only if resolution,
 * start-up or a cast fails.
 */
package evdarel.jharkhandlandrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric, as a phone's launcher would: finds the
 * MAIN/LAUNCHER activity through the package manager, starts it, and prints its action bar title
 * and each button's text. Run with `mvn -q test -Dtest=Start`; it is left out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ActivityInfo info = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // Setting the resolved component makes the activity's Intent match what a launcher would
        // send.
        launcher.setClassName(info.packageName, info.name);
        // setup() runs create, start, resume and visible, so the layout is inflated and the action
        // bar exists before they are read.
        Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher)
                .setup().get();
        System.out.println(screen.getActionBar().getTitle());
        // This assumes the content view's first child is a ViewGroup whose direct children are all
        // Buttons. Any other child makes a cast throw ClassCastException.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            System.out.println("[ " + ((Button) buttons.getChildAt(i)).getText() + " ]");
        }
    }
}
