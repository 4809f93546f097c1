/*
 * Koin factory function that creates a TestingOptionsViewModel from a ClockUpdater and a
 * FileLockTask taken from the calling Scope; ViewModelModule registers it as a factory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class NotificationsViewModelFactory extends Lambda implements Function2 {
    public static final NotificationsViewModelFactory INSTANCE = new NotificationsViewModelFactory();

    NotificationsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved by class alone. If either has no definition, the lookup
        // throws and nothing is built.
        return new TestingOptionsViewModel((ClockUpdater) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ClockUpdater.class), null, null), (FileLockTask) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FileLockTask.class), null, null));
    }
}
