// Stand-in for Cloud Firestore internals: a function, the type that the merged classes callbacks.n0 and
// CallbackDispatcher declare.
package com.google.firebase.firestore.util;

public interface j {
    Object apply(Object input);
}
