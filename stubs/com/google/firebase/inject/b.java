// Stand-in for Firebase's component injection: a provider of a value.
package com.google.firebase.inject;

public interface b<T> {
    T get();
}
