/*
 * Builds a new SetBrowsingProtectionUseCase every time Koin runs this definition, giving it the
 * PrivacySettings resolved from the requesting scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SetBrowsingProtectionUseCaseProvider extends Lambda implements Function2 {
    public static final SetBrowsingProtectionUseCaseProvider INSTANCE = new SetBrowsingProtectionUseCaseProvider();

    SetBrowsingProtectionUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup carries no qualifier or parameters, so it matches the unqualified
        // PrivacySettings definition and throws if there is none.
        return new SetBrowsingProtectionUseCase((PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
