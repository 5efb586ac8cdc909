/*
 * Subclasses the Firebase messaging service with an empty f override that ignores its g0 argument.
 */
package evdarel.jharkhandlandrecord;

import c.b.c.u.g0;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void f(g0 remoteMessage) {}

}
