// Stand-in for the Realtime Database indexed node (working replacement): c is the node; iterating
// gives its children in key order.
package com.google.firebase.database.snapshot;

import java.util.Iterator;

public final class i implements Iterable<m> {
    public final Node c;

    private i(Node node) {
        this.c = node;
    }

    public static i f(Node node) {
        return new i(node);
    }

    @Override
    public Iterator<m> iterator() {
        return c.children().iterator();
    }
}
