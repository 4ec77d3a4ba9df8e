// Stand-in for Cloud Firestore internals: the instance's settings, which HomeFragment.loadSliders passes
// to the client. The local store reads none of them; nothing here sets them.
package com.google.firebase.firestore;

public final class i {
    public String a_5;
    public boolean b;
}
