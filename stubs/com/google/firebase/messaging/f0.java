// Stand-in for the cloud messaging topic subscriber, as CallbackDispatcher names it: a plain type
// (h its store, g whether a sync runs, h(long) schedules one: nothing here).
package com.google.firebase.messaging;

public final class f0 {
    public final a0 h = new a0();
    public boolean g;

    public void h(long delaySeconds) {
    }
}
