// Working replacement for Cloud Firestore: the listener behind a one-time read. The snapshot or error
// completes the read's task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.w;

public final class o implements EventListener<QuerySnapshot> {
    public final TaskCompletionSource<QuerySnapshot> a;

    public o(TaskCompletionSource<QuerySnapshot> resultSource, TaskCompletionSource<w> registrationSource) {
        this.a = resultSource;
    }

    @Override
    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        if (error != null) {
            a.trySetException(error);
        } else {
            a.trySetResult(value);
        }
    }
}
