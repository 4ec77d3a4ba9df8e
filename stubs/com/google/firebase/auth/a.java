// Stand-in for Firebase Auth: the result type that the merged class callbacks.n0 receives.
package com.google.firebase.auth;

public interface a {
}
