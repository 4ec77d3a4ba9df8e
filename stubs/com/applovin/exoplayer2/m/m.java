// Stand-in for the media player bundled with the AppLovin SDK: the video frame-release helper and
// the display listener it registers (m.b.a). No player runs here, so a display change changes
// nothing.
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m {
    private m() {}

    public static void a(m helper, Display display) {}

    public static final class b {
        private b() {}

        public interface a {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
