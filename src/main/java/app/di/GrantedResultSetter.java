/*
 * Function1 callback that records in the caller's BooleanRef whether a PermissionState is anything
 * other than GRANTED; PermissionGate reads that ref for the notification check.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Captures whether notification permission is not granted.
 */
final class GrantedResultSetter extends Lambda implements Function1 {
    private Ref.BooleanRef result;

    GrantedResultSetter(Ref.BooleanRef result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object o) {
        PermissionState state = (PermissionState) o;
        Intrinsics.checkNotNullParameter(state, "");
        // GRANTED writes false; every other status writes true.
        this.result.element = state.status != PermissionStatus.GRANTED;
        return Unit.INSTANCE;
    }
}
