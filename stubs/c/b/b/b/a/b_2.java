// Stand-in for the ad service's listener, under its shrunk name: a() when an ad is closed,
// b(errorCode) when an ad fails to load.
package c.b.b.b.a;

public abstract class b_2 {

    public void a() {
    }

    public void b(int errorCode) {
    }
}
