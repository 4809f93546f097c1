/*
 * Builds the AccessibilitySettingsViewModel that FeatureModule2 registers as a factory definition,
 * giving it an ActivityPermissionHandler resolved from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ProfileViewModelFactory extends Lambda implements Function2{

    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // A new view model is returned on each call. If no ActivityPermissionHandler is defined,
        // the lookup throws rather than passing null.
        return new AccessibilitySettingsViewModel((ActivityPermissionHandler) scope.get(Reflection.getOrCreateKotlinClass(ActivityPermissionHandler.class), null, null));
    }

    ProfileViewModelFactory() {
        super(2);
    }

}
