/*
 * Builds the BrowserSettingsUseCase that MainModule binds as a singleton, from an AppSettings2 and
 * a BrowserConnection resolved in the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BrowserSettingsUseCaseSingle extends Lambda<BrowserSettingsUseCase> implements Function2<Scope, ParametersHolder, BrowserSettingsUseCase> {
    public static final BrowserSettingsUseCaseSingle INSTANCE = new BrowserSettingsUseCaseSingle();

    BrowserSettingsUseCaseSingle() {
        super(2);
    }

    @Override
    public final BrowserSettingsUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter name single only mirrors the Koin DSL receiver, since any Scope works
        // here; the ParametersHolder is checked for null but never used.
        return new BrowserSettingsUseCase((AppSettings2) single.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (BrowserConnection) single.get(Reflection.getOrCreateKotlinClass(BrowserConnection.class), null, null));
    }
}
