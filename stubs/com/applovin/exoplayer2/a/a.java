// Stand-in for the media player bundled with the AppLovin SDK: the analytics collector's event
// senders. No player runs here and the analytics listener has no events, so they send nothing.
package com.applovin.exoplayer2.a;

public final class a {
    private a() {}

    public static void h(b.a eventTime, b listener) {}

    public static void m(b.a eventTime, b listener) {}
}
