// Working replacement for Cloud Firestore: a slash-separated resource path.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class q {
    private final List<String> segments;

    private q(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    /** Parses "a/b/c"; empty segments at the ends are dropped, "//" is rejected. */
    public static q k(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new q(segments);
    }

    public int length() {
        return segments.size();
    }

    public String canonicalString() {
        return String.join("/", segments);
    }
}
