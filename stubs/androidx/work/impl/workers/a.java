// Stand-in for WorkManager: the constraint-tracking worker's log tag.
package androidx.work.impl.workers;

public final class a {
    public static final String a = "ConstraintTrkngWrkr";

    private a() {
    }
}
