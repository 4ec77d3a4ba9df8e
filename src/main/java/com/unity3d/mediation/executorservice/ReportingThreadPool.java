package com.unity3d.mediation.executorservice;

import com.google.android.gms.internal.measurement.t1;
import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.reporting.ErrorCallback;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool for mediation workers
 * <p>
 * it catches and reports exceptions thrown by submitted tasks
 */
public final class ReportingThreadPool extends ThreadPoolExecutor {
    private static final int NUMBER_OF_THREADS = 8;
    public final ErrorCallback reporter;

    public ReportingThreadPool(CrashReporter reporter) {
        // Fixed pool of 8 threads. The unbounded queue makes extra tasks wait instead of starting
        // more threads or being rejected.
        super(NUMBER_OF_THREADS, NUMBER_OF_THREADS, 0, TimeUnit.MILLISECONDS,
              new LinkedBlockingQueue<>(),
              new t1());
        this.reporter = reporter;
    }

    /**
     * Called after each task; reports the exception the task ended with, if any
     *
     * @param runnable actual runnable
     * @param throwable thrown exception
     */
    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);

        // A task submitted as a Future keeps its exception in the Future,
        // so it is fetched from there.
        if (throwable == null && runnable instanceof Future) {
            // get() returns at once here, because afterExecute runs after the task has finished.
            try {
                ((Future<?>)runnable).get();
            } catch (CancellationException e) {
                // A cancelled task is reported as an error too.
                throwable = e;
            } catch (ExecutionException e) {
                throwable = e.getCause();
            } catch (InterruptedException e) {
                // Restores the interrupt flag. Nothing is reported for this task.
                Thread.currentThread().interrupt();
            }
        }

        if (throwable != null) {
            reporter.onError(throwable);
        }
    }
}
