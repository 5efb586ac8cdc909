// Stand-in for the ad service's start-up call, under its shrunk name. The ad service is not
// rebuilt here, so there is nothing to start.
package b.h.b;

import android.content.Context;

public class f {

    public static void g0(Context context, String appId) {
    }
}
