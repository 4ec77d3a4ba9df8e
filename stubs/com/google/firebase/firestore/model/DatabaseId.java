// Working replacement for Cloud Firestore: the name of a database.
package com.google.firebase.firestore.model;

public final class DatabaseId {
    public final String database;

    public DatabaseId(String database) {
        this.database = database;
    }
}
