// Working replacement for Cloud Firestore: one document's id and fields.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

import java.util.Map;

public class DocumentSnapshot {
    private final Document document;

    public DocumentSnapshot(Document document) {
        this.document = document;
    }

    public String getId() {
        return document.id;
    }

    /** The field's value (a dotted path reaches into maps), or null when there is none. Numbers
     * are Long or Double, maps Map<String, Object>, arrays List<Object>. */
    public Object get(String field) {
        Object value = document.data;
        for (String segment : field.split("\\.", -1)) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    /** The field as a String, or null when there is none; a value of another type throws. */
    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }
}
