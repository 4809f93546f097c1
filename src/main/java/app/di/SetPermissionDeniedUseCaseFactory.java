/*
 * Factory lambda that returns a new SetPermissionDeniedUseCase over the FileStore resolved from
 * the given scope on each call. The parameters holder is checked for null but not read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SetPermissionDeniedUseCaseFactory extends Lambda implements Function2 {
    public static final SetPermissionDeniedUseCaseFactory INSTANCE = new SetPermissionDeniedUseCaseFactory();

    SetPermissionDeniedUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope4 = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // FileStore is looked up per call, so the use case gets whatever instance that binding's
        // kind supplies.
        return new SetPermissionDeniedUseCase((FileStore) scope4.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null));
    }
}
