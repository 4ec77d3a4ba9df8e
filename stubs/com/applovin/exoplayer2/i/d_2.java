// Stand-in for the media player bundled with the AppLovin SDK: the subtitle decoder that takes its
// output buffers back. No player runs here, so no buffer is ever handed out.
package com.applovin.exoplayer2.i;

public abstract class d_2 {
    public void a(k buffer) {}
}
