// Working replacement for Cloud Firestore: one document's fields.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

public class DocumentSnapshot {
    private final Document document;

    public DocumentSnapshot(Document document) {
        this.document = document;
    }

    /** The field as a String, or null when there is none. */
    public String getString(String field) {
        return document.data.isNull(field) ? null : (String) document.data.opt(field);
    }
}
