/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater passes it as the last
 * ResultFold.fold argument for the subscription-status result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopUnitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopUnitCallback INSTANCE = new NoopUnitCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    NoopUnitCallback() {
        super(0);
    }
}
