/*
 * Immutable record of one method invocation with its result code, a time in milliseconds and an
 * index, all fixed at construction.
 */
package app.di;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryData2 {

    public final MethodInvocation methodInvocation;

    public final int resultCode;

    public final long timeMillis;

    public final int index;

    public TelemetryData2(MethodInvocation methodInvocation, int resultCode, long timeMillis, int index) {
        this.methodInvocation = methodInvocation;
        this.resultCode = resultCode;
        this.timeMillis = timeMillis;
        this.index = index;
    }
}
