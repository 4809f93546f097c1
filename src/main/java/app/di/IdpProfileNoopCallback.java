/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater uses it when the profile
 * observer re-folds the stored IDP should-show result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdpProfileNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final IdpProfileNoopCallback INSTANCE = new IdpProfileNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    IdpProfileNoopCallback() {
        super(0);
    }
}
