// Stand-in for Cloud Firestore internals: the registration of a listen, which HomeFragment.loadSliders
// hands on. The local store raises one snapshot per listen, so nothing removes one.
package com.google.firebase.firestore.core;

public final class w {
    public w(q client, c0 queryListener, e<k0> asyncListener) {
    }
}
