// Stand-in for the Android data transport runtime: the initializer that reschedules the stored events
// (called by CallbackDispatcher). Nothing here makes one.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.c;

public abstract class l {
    public c b;
    public WorkScheduler c;
}
