// Stand-in for the media player bundled with the AppLovin SDK: the listener set, whose event is
// sent to each listener.
package com.applovin.exoplayer2.l;

public final class p {
    private p() {}

    public interface a {
        void invoke(Object listener);
    }
}
