// Working replacement for Cloud Firestore: a stored document, its id and its fields.
package com.google.firebase.firestore.model;

import java.util.Map;

public final class Document {
    public final String id;
    public final Map<String, Object> data;

    public Document(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }
}
