// Stand-in for a Realtime Database internal type whose nested interface a a merged callback class
// (callbacks.n0) casts to: a plain type.
package com.google.firebase.database.core;

public final class n0 {
    public interface a {
    }
}
