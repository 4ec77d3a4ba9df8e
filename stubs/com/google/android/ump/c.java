// Stand-in for the consent SDK (UMP): the listener of a consent-info update that succeeded.
package com.google.android.ump;

public interface c {
    void a();
}
