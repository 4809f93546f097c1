/*
 * Builds a ServiceBundle from six scoped dependencies, creating a new one on each resolution. Two
 * of them are fetched into locals first, so the container sees a different lookup order than the
 * constructor's argument order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ServiceBundleProvider extends Lambda implements Function2 {
    public static final ServiceBundleProvider INSTANCE = new ServiceBundleProvider();

    ServiceBundleProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved first so the dependencies are looked up in the same order as before.
        SetPrivacyEnabledUseCase setPrivacyEnabledUseCase = (SetPrivacyEnabledUseCase)scope.get(Reflection.getOrCreateKotlinClass(SetPrivacyEnabledUseCase.class), null, null);
        AntiVirusCardBinder antiVirusCardBinder = (AntiVirusCardBinder)scope.get(Reflection.getOrCreateKotlinClass(AntiVirusCardBinder.class), null, null);
        // Lookups happen as SetPrivacyEnabledUseCase, AntiVirusCardBinder, AppSettings2,
        // SessionStore2, NotifyChannel, PackSettingAction, while the constructor takes
        // AppSettings2 and SessionStore2 first; a missing definition stops creation at its point
        // in that sequence.
        return new ServiceBundle((AppSettings2)scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (SessionStore2)scope.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null), setPrivacyEnabledUseCase, antiVirusCardBinder, (NotifyChannel)scope.get(Reflection.getOrCreateKotlinClass(NotifyChannel.class), null, null), (PackSettingAction)scope.get(Reflection.getOrCreateKotlinClass(PackSettingAction.class), null, null));
    }
}
