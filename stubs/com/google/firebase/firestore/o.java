// Working replacement for Cloud Firestore: the listener behind a one-time read. The first snapshot or
// error completes the read's task, then the listener's registration is removed.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.w;

public final class o implements EventListener<QuerySnapshot> {
    public final TaskCompletionSource<QuerySnapshot> a;
    public final TaskCompletionSource<w> b;

    public o(TaskCompletionSource<QuerySnapshot> resultSource, TaskCompletionSource<w> registrationSource) {
        this.a = resultSource;
        this.b = registrationSource;
    }

    @Override
    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        if (error != null) {
            a.trySetException(error);
        } else {
            a.trySetResult(value);
        }
        // The registration may be handed over after this runs; remove it once it is there.
        b.getTask().addOnSuccessListener(Runnable::run, registration -> registration.remove());
    }
}
