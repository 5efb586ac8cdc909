// Stand-in for the ad service's banner view. The ad service is not rebuilt here: it serves no
// ad, so every load fails and the listener hears b(errorCode) once the load call has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.b.a.b_2;
import c.b.b.b.a.d_2;

public class AdView extends FrameLayout {

    /** The ad service's code for a request that got no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Always no-fill here; the library's banner reports the outcome of a real
                    // request.
                    listener.b(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
