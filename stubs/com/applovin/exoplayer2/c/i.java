// Stand-in for the media player bundled with the AppLovin SDK: a decoder's output buffer, and the
// owner a buffer is handed back to (i.a).
package com.applovin.exoplayer2.c;

public abstract class i {
    public interface a {
        void releaseOutputBuffer(i buffer);
    }
}
