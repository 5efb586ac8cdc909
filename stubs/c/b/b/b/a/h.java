// Stand-in for the ad service's interstitial ad, under its shrunk name. The ad service is not
// rebuilt here: it serves no ad, so the interstitial never becomes loaded and is never shown.
package c.b.b.b.a;

import android.content.Context;

public class h {

    public h(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(d_2 request) {
    }

    public void c(b_2 listener) {
    }

    public boolean a() {
        // Fixed false here; the library's interstitial gives true once an ad has loaded.
        return false;
    }

    public void f() {
    }
}
