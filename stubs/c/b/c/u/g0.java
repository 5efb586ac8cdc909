// Stand-in for the messaging library's message, under its shrunk name: the data it came with.
package c.b.c.u;

import android.os.Bundle;

public class g0 {

    public final Bundle data;

    public g0(Bundle data) {
        this.data = data;
    }
}
