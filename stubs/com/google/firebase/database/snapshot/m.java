// Stand-in for the Realtime Database named node (working replacement): one child, a its key, b_4 its
// node.
package com.google.firebase.database.snapshot;

public final class m {
    public final ChildKey a;
    public final Node b_4;

    m(String key, Node node) {
        this.a = new ChildKey(key);
        this.b_4 = node;
    }
}
