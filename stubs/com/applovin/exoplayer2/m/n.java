// Stand-in for the media player bundled with the AppLovin SDK: the video renderer's event listener
// and its event dispatcher (n.a). No player runs here, so nothing is dispatched.
package com.applovin.exoplayer2.m;

public interface n {
    final class a {
        private a() {}

        public static void a(a dispatcher, Exception error) {}

        public static void f(a dispatcher, String decoderName) {}
    }
}
