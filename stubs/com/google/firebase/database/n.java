// Stand-in for the Realtime Database value listener (working replacement): b gets each snapshot, a is
// called when the path can't be read.
package com.google.firebase.database;

public interface n {
    void a();

    void b(a snapshot);
}
