// Working replacement for Cloud Firestore: the documents a query found.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    public QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    /** The documents in query order: by document id. */
    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
