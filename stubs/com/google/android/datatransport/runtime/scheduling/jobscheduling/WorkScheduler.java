// Stand-in for the Android data transport runtime: schedules the upload of a context's events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.s;

public interface WorkScheduler {
    void a(s transportContext, int attemptNumber);
}
