/*
 * Zero-argument Kotlin function whose invoke only returns Unit, shared through the static
 * INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DefaultInstanceProvider extends Lambda implements Function0 {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    DefaultInstanceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
