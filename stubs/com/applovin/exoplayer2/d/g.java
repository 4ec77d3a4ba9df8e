// Stand-in for the media player bundled with the AppLovin SDK: the DRM session event listener and
// its event dispatcher (g.a). No player runs here, so nothing is dispatched.
package com.applovin.exoplayer2.d;

public interface g {
    final class a {
        private a() {}

        public static void d(a dispatcher, g listener) {}

        public static void f(a dispatcher, g listener) {}
    }
}
