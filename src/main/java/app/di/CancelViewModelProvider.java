/*
 * Builds an AutofillSetupViewModel for Koin: the function checks its scope and parameters for
 * null, then resolves three dependencies from the scope by class and passes them to the
 * constructor in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class CancelViewModelProvider extends Lambda<AutofillSetupViewModel> implements Function2<Scope, ParametersHolder, AutofillSetupViewModel> {
    public static final CancelViewModelProvider INSTANCE = new CancelViewModelProvider();

    CancelViewModelProvider() {
        // Arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    public AutofillSetupViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each lookup uses no qualifier and no parameters, and a missing definition ends the whole
        // build before the constructor runs.
        return new AutofillSetupViewModel(
                (AutofillSettingsAction) scope.get(Reflection.getOrCreateKotlinClass(AutofillSettingsAction.class), null, null),
                (AutofillChecker) scope.get(Reflection.getOrCreateKotlinClass(AutofillChecker.class), null, null),
                (AutofillController) scope.get(Reflection.getOrCreateKotlinClass(AutofillController.class), null, null)
        );
    }
}
