/*
 * Shared no-op click handler put on the dialog card, so a tap on the card runs nothing instead of
 * the background's cancel callback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCallbackInner extends Lambda implements Function0 {
    public static final EmptyCallbackInner INSTANCE = new EmptyCallbackInner();

    EmptyCallbackInner() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
