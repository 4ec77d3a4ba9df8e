// Working replacement for Cloud Firestore: the registration of a listen; removing it mutes the user's
// listener and unregisters the query listener from the client.
package com.google.firebase.firestore.core;

public final class w {
    private final q client;
    private final c0 queryListener;
    private final e<k0> asyncListener;

    public w(q client, c0 queryListener, e<k0> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    public void remove() {
        asyncListener.mute();
        client.stopListening(queryListener);
    }
}
