/*
 * Binds two objects for one of three callbacks. In c() the target is a scheduler and d maps String
 * keys to Integer counts, each entry reported through scheduler.i.A with reason INVALID_PAYLOD. As
 * a listener it forwards to a.j0, and as a continuation it calls u on the task's io.grpc.l0 result
 * with the descriptor and the provider's c_3.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;

/**
 * What target and d hold depends on which method the instance was built for; the casts differ per
 * method.
 */
public final class k0 implements com.applovin.exoplayer2.l.p.a,
        com.google.android.datatransport.runtime.synchronization.b.a, Continuation {
    public final Object target;
    public final Object d;

    public k0(Object target, Object arg) {
        this.target = target;
        this.d = arg;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.b.a
    public final Object c() {
        j scheduler = (j) this.target;
        Map counts = (Map) this.d;
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Each Integer widens to long; a null count would throw on unboxing.
            long count = ((Integer) entry.getValue()).intValue();
            com.google.android.datatransport.runtime.firebase.transport.c.a reason =
                    com.google.android.datatransport.runtime.firebase.transport.c.a.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            scheduler.i.A(count, reason, key);
        }
        return null;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.j0((b.a) this.target, (e) this.d, (b) listener);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.firestore.remote.m provider = (com.google.firebase.firestore.remote.m) this.target;
        io.grpc.q0 descriptor = (io.grpc.q0) this.d;
        // getResult throws when the source task failed, so the continuation fails instead of
        // wrapping a result.
        return Tasks.forResult(((io.grpc.l0) task.getResult()).u(descriptor, provider.c_3));
    }
}
