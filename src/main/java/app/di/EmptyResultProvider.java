/*
 * A zero-argument function that always returns Unit. Its shared INSTANCE fills the no-data slot of
 * ResultFold.fold in SettingsSubscriber.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyResultProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    EmptyResultProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
