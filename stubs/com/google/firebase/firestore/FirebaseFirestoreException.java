// Working replacement for Cloud Firestore: the error a failed read reports.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
