// Stand-in for Firebase's components: a set of values whose providers are queued (a) until the set
// (b) exists (a type that androidx.room.o calls). Nothing here makes one.
package com.google.firebase.components;

import java.util.Set;

public abstract class p<T> {
    public Set<com.google.firebase.inject.b<T>> a;
    public Set<T> b;
}
