// Working replacement for Cloud Firestore: hands each event to the user's listener on the user's
// executor.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

public final class e<T> implements EventListener<T> {
    private final Executor executor;
    private final EventListener<T> listener;

    public e(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(T value, FirebaseFirestoreException error) {
        executor.execute(() -> listener.onEvent(value, error));
    }
}
