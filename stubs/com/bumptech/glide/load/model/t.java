// Stand-in for the cloud messaging notification payload (working replacement; the shrunken name puts it
// in this package): the notification fields of a message's Bundle, as the push service sends them under
// "gcm.n.<field>" or the older "gcm.notification.<field>".
package com.bumptech.glide.load.model;

import android.os.Bundle;

public final class t {
    private static final String PREFIX = "gcm.n.";
    private static final String OLD_PREFIX = "gcm.notification.";

    private final Bundle a;

    public t(Bundle bundle) {
        this.a = new Bundle(bundle);
    }

    /** Whether the Bundle carries a notification: any field under either prefix. */
    public static boolean o(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith(PREFIX) || key.startsWith(OLD_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    /** The field's text (e.g. "title", "body"), or null. */
    public String getString(String field) {
        String value = a.getString(PREFIX + field);
        return value != null ? value : a.getString(OLD_PREFIX + field);
    }
}
