// Stand-in for Cloud Firestore internals: ties callbacks to an activity's stop through a headless
// fragment (used by androidx.room.o).
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private a() {
    }

    /** The fragment found under the tag as the class, or null; a fragment of another class throws. */
    public static <T> T a(String tag, Class<T> fragmentClass, Object fragment) {
        if (fragment == null) {
            return null;
        }
        if (!fragmentClass.isInstance(fragment)) {
            throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName()
                    + " but should be a " + fragmentClass.getName());
        }
        return fragmentClass.cast(fragment);
    }

    /** Runs its callbacks when its activity stops. */
    @SuppressWarnings("deprecation")
    public static class b extends android.app.Fragment {
        public final CallbackList c = new CallbackList();

        @Override
        public void onStop() {
            super.onStop();
            c.run();
        }
    }

    public static final class CallbackList {
        private final List<Runnable> callbacks = new ArrayList<>();

        public synchronized void a(Runnable callback) {
            callbacks.add(callback);
        }

        synchronized void run() {
            for (Runnable callback : callbacks) {
                callback.run();
            }
        }
    }
}
