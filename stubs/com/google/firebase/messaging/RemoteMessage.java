// Stand-in for a cloud message (working replacement): c is the Bundle the push service delivered,
// d its notification part, null until something builds it.
package com.google.firebase.messaging;

import android.os.Bundle;

import com.bumptech.glide.load.model.t;

public final class RemoteMessage {
    public final Bundle c;
    public Notification d;

    public RemoteMessage(Bundle bundle) {
        this.c = bundle;
    }

    /** The notification part; a is its title. */
    public static class Notification {
        public final String a;

        public Notification(t payload) {
            this.a = payload.getString("title");
        }
    }
}
