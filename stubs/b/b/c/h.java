// Stand-in for the support library's activity base class, under its shrunk name. It is the
// platform Activity; o() gives the screen's action bar.
package b.b.c;

import android.app.Activity;

public class h extends Activity {

    private t actionBar;

    public t o() {
        if (actionBar == null) {
            actionBar = new t(getActionBar());
        }
        return actionBar;
    }
}
