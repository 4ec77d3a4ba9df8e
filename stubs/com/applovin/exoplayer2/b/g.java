// Stand-in for the media player bundled with the AppLovin SDK: the audio renderer's event listener
// and its event dispatcher (g.a). No player runs here, so nothing is dispatched.
package com.applovin.exoplayer2.b;

public interface g {
    final class a {
        private a() {}

        public static void j(a dispatcher, Exception error) {}
    }
}
