// Stand-in for Cloud Firestore internals: the lookup of a headless fragment by tag, the fragment and its
// callback list (named by androidx.room.o). Nothing here runs the callbacks.
package com.google.firebase.firestore.core;

public final class a {
    /** The fragment found under the tag. */
    public static Object a(String tag, Class<?> fragmentClass, Object fragment) {
        return fragment;
    }

    @SuppressWarnings("deprecation")
    public static class b extends android.app.Fragment {
        public CallbackList c;
    }

    public interface CallbackList {
        void a(Runnable callback);
    }
}
