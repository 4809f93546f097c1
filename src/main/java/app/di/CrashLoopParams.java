/*
 * Bundles a thrown error with the uncaught-exception handler and thread it came from into an
 * immutable value whose equality, hash and text form cover all three fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class CrashLoopParams {

    final Thread.UncaughtExceptionHandler handler;

    final Thread thread;
    final Throwable throwable;

    /**
     * All three arguments are rejected when null, so hashCode and toString can use every field
     * without null checks.
     */
    public CrashLoopParams(Throwable throwable, Thread.UncaughtExceptionHandler handler, Thread thread) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.throwable = throwable;
        this.handler = handler;
        this.thread = thread;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashLoopParams)) {
            return false;
        }
        CrashLoopParams crashLoopParams = (CrashLoopParams) obj;
        // Fields are compared in order (throwable, handler, thread), and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.throwable, crashLoopParams.throwable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handler, crashLoopParams.handler)) {
            return false;
        }
        if (Intrinsics.areEqual(this.thread, crashLoopParams.thread)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31; for hashes 1, 2 and 3 this gives
        // (1*31+2)*31+3 = 1026.
        return (((this.throwable.hashCode() * 31) + this.handler.hashCode()) * 31) + this.thread.hashCode();
    }

    @Override
    public final String toString() {
        return "HandleCrashLoopUseCaseParameters(throwable=" + this.throwable + ", handler=" + this.handler + ", thread=" + this.thread + ')';
    }
}
