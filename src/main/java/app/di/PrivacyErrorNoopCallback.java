/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater passes it as the last
 * ResultFold.fold argument for the privacy-error result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyErrorNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final PrivacyErrorNoopCallback INSTANCE = new PrivacyErrorNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    PrivacyErrorNoopCallback() {
        super(0);
    }
}
