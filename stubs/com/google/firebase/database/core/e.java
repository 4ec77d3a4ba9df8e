// Stand-in for a Realtime Database internal type that a merged callback class (callbacks.n0) casts to
// and calls a(null) on: a plain type, nothing in the app implements it.
package com.google.firebase.database.core;

public interface e {
    void a(Object value);
}
