// Working replacement for Cloud Firestore: a resource path.
package com.google.firebase.firestore.model;

public final class q {
    private final String path;

    private q(String path) {
        this.path = path;
    }

    public static q k(String path) {
        return new q(path);
    }

    public String canonicalString() {
        return path;
    }
}
