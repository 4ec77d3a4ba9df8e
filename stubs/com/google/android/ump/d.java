// Stand-in for the consent SDK (UMP): the parameters of a consent-info update, with its builder.
package com.google.android.ump;

public final class d {
    public d(a builder) {}

    public static final class a {}
}
