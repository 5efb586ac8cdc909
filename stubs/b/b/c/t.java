// Stand-in for the support library's action bar, under its shrunk name. It wraps the platform
// action bar: e takes the title, g(boolean) shows or hides the bar, q is set by the app when it
// hides the bar.
package b.b.c;

import android.app.ActionBar;

public class t {

    public boolean q;
    public ActionBar e;

    public t(ActionBar e) {
        this.e = e;
    }

    public void g(boolean show) {
        if (show) {
            e.show();
        } else {
            e.hide();
        }
    }
}
