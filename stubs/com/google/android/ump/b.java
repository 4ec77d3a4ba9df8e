// Stand-in for the consent SDK (UMP): the listener of a consent-info update that failed; no update
// fails here (see consent_sdk.r1), so it is never called.
package com.google.android.ump;

public interface b {
    void a(e formError);
}
