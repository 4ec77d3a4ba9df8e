// Working replacement for Cloud Firestore: turns the client's view snapshots of a collection's query
// into the QuerySnapshot the user's listener gets.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.k0;
import com.google.firebase.firestore.model.Document;

import java.util.ArrayList;
import java.util.List;

public final class p implements EventListener<k0> {
    public final EventListener<QuerySnapshot> b;

    public p(b collection, EventListener<QuerySnapshot> listener) {
        this.b = listener;
    }

    @Override
    public void onEvent(k0 value, FirebaseFirestoreException error) {
        if (error != null) {
            b.onEvent(null, error);
            return;
        }
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Document document : value.documents) {
            documents.add(new DocumentSnapshot(document));
        }
        b.onEvent(new QuerySnapshot(documents), null);
    }
}
