package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;

/**
 * What c_3 and d hold depends on which method the instance was built for; the casts differ per
 * method.
 */
public final class k0 implements com.applovin.exoplayer2.l.p.a,
        com.google.android.datatransport.runtime.synchronization.b.a, Continuation {
    public final Object c_3;
    public final Object d;

    public k0(Object obj, Object obj2) {
        this.c_3 = obj;
        this.d = obj2;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.b.a
    public final Object c() {
        j target = (j) this.c_3;
        Map counts = (Map) this.d;
        // Each key is reported with its count under the INVALID_PAYLOD reason. An empty map
        // reports nothing, and the method always returns null.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Values must be Integers; each is widened to long for the call.
            long count = ((Integer) entry.getValue()).intValue();
            com.google.android.datatransport.runtime.firebase.transport.c.a reason =
                    com.google.android.datatransport.runtime.firebase.transport.c.a.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            target.i.A(count, reason, key);
        }
        return null;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        a.j0((b.a) this.c_3, (e) this.d, (b) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.firestore.remote.m provider = (com.google.firebase.firestore.remote.m) this.c_3;
        io.grpc.q0 descriptor = (io.grpc.q0) this.d;
        // getResult throws if the task failed, so that failure propagates through the continuation
        // instead of producing a result.
        return Tasks.forResult(((io.grpc.l0) task.getResult()).u(descriptor, provider.c_3));
    }
}
