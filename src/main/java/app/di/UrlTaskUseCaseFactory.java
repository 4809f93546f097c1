/*
 * Builds a UrlOpener from the scope's ServiceController and AppSettings2 and returns it as a
 * UrlTaskUseCase, one new object per invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class UrlTaskUseCaseFactory extends Lambda<UrlTaskUseCase> implements Function2<Scope, ParametersHolder, UrlTaskUseCase> {
    public static final UrlTaskUseCaseFactory INSTANCE = new UrlTaskUseCaseFactory();

    UrlTaskUseCaseFactory() {
        super(2);
    }

    @Override
    public final UrlTaskUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the same two dependencies, resolved in the same order, as
        // StringTaskUseCaseFactory; only the concrete class built differs.
        return new UrlOpener((ServiceController) factory.get(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null), (AppSettings2) factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null));
    }
}
