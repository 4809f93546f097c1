/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater uses it when the IDP
 * should-show result emits and the profile is already known.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdpResultNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final IdpResultNoopCallback INSTANCE = new IdpResultNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    IdpResultNoopCallback() {
        super(0);
    }
}
