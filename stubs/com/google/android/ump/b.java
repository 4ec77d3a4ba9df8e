// Stand-in for the consent SDK (UMP): the listener of a consent-info update that failed.
package com.google.android.ump;

public interface b {
    void a(e formError);
}
