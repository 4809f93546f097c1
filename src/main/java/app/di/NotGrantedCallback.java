/*
 * Writes into the shared BooleanRef whether the given PermissionState lacks GRANTED status;
 * PermissionGate uses it for the antivirus check.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Captures whether anti-virus permission is not granted.
 */
final class NotGrantedCallback extends Lambda implements Function1 {
    private Ref.BooleanRef flag;

    NotGrantedCallback(Ref.BooleanRef flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        PermissionState state = (PermissionState) o;
        Intrinsics.checkNotNullParameter(state, "");
        // This overwrites the true that PermissionGate sets beforehand, clearing it only for
        // GRANTED.
        this.flag.element = state.status != PermissionStatus.GRANTED;
        return Unit.INSTANCE;
    }
}
