// Stand-in for the messaging library's service: a Service that hands each message it is started
// with to f(g0). The messaging server itself is not rebuilt.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.b.c.u.g0;

public class FirebaseMessagingService extends Service {

    public void f(g0 message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // f runs on the calling thread; the library's service handles messages on a background
            // thread.
            f(new g0(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
