// Stand-in for the media player bundled with the AppLovin SDK: a subtitle output buffer.
package com.applovin.exoplayer2.i;

public abstract class k extends com.applovin.exoplayer2.c.i {}
