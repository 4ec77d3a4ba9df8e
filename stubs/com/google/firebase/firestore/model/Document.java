// Working replacement for Cloud Firestore: a stored document, its id and its fields.
package com.google.firebase.firestore.model;

import org.json.JSONObject;

public final class Document {
    public final String id;
    public final JSONObject data;

    public Document(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
