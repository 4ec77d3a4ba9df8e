// Working replacement for Cloud Firestore: the documents a query matches at one moment.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;

import java.util.List;

public final class k0 {
    /** In query order: by document id. */
    public final List<Document> documents;

    public k0(List<Document> documents) {
        this.documents = documents;
    }
}
