/*
 * Shared no-op callback that DialogContent puts in place of onCancel when defaults bit 0x80 is
 * set; invoking it only returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCallbackAlt extends Lambda implements Function0 {
    public static final EmptyCallbackAlt INSTANCE = new EmptyCallbackAlt();

    EmptyCallbackAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
