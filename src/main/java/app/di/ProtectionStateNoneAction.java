/*
 * No-op callback with no arguments that returns Unit; its shared INSTANCE is the third callback
 * when folding observeAVActiveUseCase results into puaFound.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProtectionStateNoneAction extends Lambda implements Function0 {
    public static final ProtectionStateNoneAction INSTANCE = new ProtectionStateNoneAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ProtectionStateNoneAction() {
        super(0);
    }
}
