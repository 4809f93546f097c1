package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared stateless factory; the parameter holder is checked but never read.
 */
final class DependencyFactory52 extends Lambda implements Function2 {
    public static final DependencyFactory52 INSTANCE = new DependencyFactory52();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Constructor order is ProfileStore, MediaStore2, PrefsStore, AppSettings; each cast must
        // agree with the type requested on the same argument, or resolution yields the wrong
        // object.
        return new EntitlementChecker((ProfileStore) scope.get(Reflection.getOrCreateKotlinClass(ProfileStore.class), null, null), (MediaStore2) scope.get(Reflection.getOrCreateKotlinClass(MediaStore2.class), null, null), (PrefsStore) scope.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    DependencyFactory52() {
        super(2);
    }
}
