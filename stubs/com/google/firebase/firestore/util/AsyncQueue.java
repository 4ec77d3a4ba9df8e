// Working replacement for Cloud Firestore: the client's queue; tasks run in order on one background thread.
package com.google.firebase.firestore.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    /** Queues the task behind those already queued. */
    public void b(Runnable task) {
        executor.execute(task);
    }
}
