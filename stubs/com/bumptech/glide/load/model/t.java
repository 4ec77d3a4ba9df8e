// Stand-in for the cloud messaging notification payload (working replacement; the shrunken name puts it
// in this package): the notification fields of a message's Bundle, which the push service sends under
// "gcm.n.<field>".
package com.bumptech.glide.load.model;

import android.os.Bundle;

public final class t {
    private static final String PREFIX = "gcm.n.";

    private final Bundle a;

    public t(Bundle bundle) {
        this.a = bundle;
    }

    /** Whether the Bundle carries a notification: any field under the prefix. */
    public static boolean o(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith(PREFIX)) {
                return true;
            }
        }
        return false;
    }

    /** The field's text (e.g. "title", "body"), or null. */
    public String getString(String field) {
        return a.getString(PREFIX + field);
    }
}
