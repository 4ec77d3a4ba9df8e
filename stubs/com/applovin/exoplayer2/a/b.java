// Stand-in for the media player bundled with the AppLovin SDK: the analytics listener and the time
// of an event (b.a).
package com.applovin.exoplayer2.a;

public interface b {
    final class a {}
}
