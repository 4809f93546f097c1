/*
 * Zero-argument function that returns Unit; AboutViewModel passes it as the third handler when
 * folding the corporate-build Result.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProvideUnit extends Lambda implements Function0 {

    public static final ProvideUnit INSTANCE;

    static {
        INSTANCE = new ProvideUnit();
    }

    ProvideUnit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
