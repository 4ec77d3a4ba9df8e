// Stand-in for Firebase's component injection: a deferred value and its handler, the type that the
// merged class callbacks.n0 declares.
package com.google.firebase.inject;

public interface a {
    interface a_2 {
        void b(com.google.firebase.inject.b provider);
    }
}
