// Stand-in for a player display listener under a shrunken name that no served AndroidX package has:
// only the one method callbacks.f0 implements.
package androidx.core.view.accessibility;

import android.view.Display;

public interface d {
    void onDefaultDisplayChanged(Display display);
}
