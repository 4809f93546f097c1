/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit, for callers that need a
 * callback.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopCallback extends Lambda implements Function0 {
    public static final NoopCallback INSTANCE = new NoopCallback();

    NoopCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
