// Working replacement for Cloud Firestore: which database a client talks to.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DatabaseId;

public final class i {
    public final DatabaseId a;
    public final String b;
    public final String c;
    public final boolean d;

    public i(DatabaseId databaseId, String persistenceKey, String host, boolean sslEnabled) {
        this.a = databaseId;
        this.b = persistenceKey;
        this.c = host;
        this.d = sslEnabled;
    }
}
