// Stand-in for Firebase App Check: the internal token provider type that the merged class
// callbacks.n0 hands on.
package com.google.firebase.appcheck.interop;

public interface a {
}
