/*
 * Singleton no-argument function returning Unit, passed by the view model as the last
 * ResultFold.fold argument for restriction results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    UnitProvider() {
        super(0);
    }
}
