/*
 * Runs each command on the main thread by posting it to a main-looper Handler; commands are always
 * queued, even when execute is called from the main thread.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override public final void execute(Runnable command) {
        handler.post(command);
    }
}
