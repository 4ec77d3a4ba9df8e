// Stand-in for the Firebase Realtime Database entry point (working replacement): one database read
// from the local cloud data file (com.google.firebase.LocalCloudData, its "database" tree).
package com.google.firebase.database;

public final class g {
    /** The database. */
    public static g a() {
        return new g();
    }

    /** A reference to the root of the tree. */
    public DatabaseReference b() {
        return new DatabaseReference(new String[0]);
    }
}
