// Stand-in for Cloud Firestore internals: the database info HomeFragment.loadSliders builds the client
// with. The local store needs none of it.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DatabaseId;

public final class i {
    public i(DatabaseId databaseId, String persistenceKey, String host, boolean sslEnabled) {
    }
}
