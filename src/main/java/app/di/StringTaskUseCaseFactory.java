/*
 * Supplies a StringTaskUseCase by building a SettingsStringTask from the scope's ServiceController
 * and AppSettings2, and a new object comes back on every invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StringTaskUseCaseFactory extends Lambda<StringTaskUseCase> implements Function2<Scope, ParametersHolder, StringTaskUseCase> {
    public static final StringTaskUseCaseFactory INSTANCE = new StringTaskUseCaseFactory();

    StringTaskUseCaseFactory() {
        super(2);
    }

    @Override
    public final StringTaskUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The concrete SettingsStringTask is returned under the StringTaskUseCase type, so callers
        // of this function see only that type.
        return new SettingsStringTask((ServiceController) factory.get(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null), (AppSettings2) factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null));
    }
}
