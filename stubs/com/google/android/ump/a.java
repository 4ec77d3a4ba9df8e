// Stand-in for the consent SDK (UMP): the listener called when the consent-form step is over.
package com.google.android.ump;

public interface a {
    void a();
}
