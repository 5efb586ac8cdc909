// Stand-in for the ad service's request and its builder d_2.a, under their shrunk names. The
// request carries nothing, as the app sets nothing on it.
package c.b.b.b.a;

public class d_2 {

    public static class a {

        public d_2 a() {
            return new d_2();
        }
    }
}
