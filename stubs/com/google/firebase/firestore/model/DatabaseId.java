// Stand-in for Cloud Firestore internals: a database id, the type of the field that
// HomeFragment.loadSliders locks on and passes on. The local store has no use for it.
package com.google.firebase.firestore.model;

public final class DatabaseId {
}
