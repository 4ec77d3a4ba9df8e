// Working replacement for Cloud Firestore: the document store, read from the local cloud data file
// (com.google.firebase.LocalCloudData, its "firestore" object: {collectionPath: {documentId: {field: value}}}).
package com.google.firebase.firestore.local;

import com.google.firebase.LocalCloudData;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.b0;
import com.google.firebase.firestore.model.Document;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class LocalDocumentStore {

    /** The documents of the query's collection, ordered by id; none when the collection isn't stored.
     * Fails when the file can't be read or doesn't hold documents as objects. */
    public List<Document> a(b0 query) throws FirebaseFirestoreException {
        String path = query.path.canonicalString();
        try {
            JSONObject root = LocalCloudData.root();
            List<Document> documents = new ArrayList<>();
            JSONObject collections = root.has("firestore") ? root.getJSONObject("firestore") : null;
            if (collections == null || !collections.has(path)) {
                return documents;
            }
            JSONObject collection = collections.getJSONObject(path);
            for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                String id = ids.next();
                documents.add(new Document(id, collection.getJSONObject(id)));
            }
            documents.sort(Comparator.comparing(document -> document.id));
            return documents;
        } catch (IOException | JSONException e) {
            throw new FirebaseFirestoreException("Can't read collection " + path + " from the local cloud data: "
                    + e, e);
        }
    }
}
