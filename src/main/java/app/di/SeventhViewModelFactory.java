/*
 * Koin definition function that returns a new SiteSelectionViewModel. invoke receives the
 * resolving Scope and a ParametersHolder and resolves eleven collaborators by class, with no
 * qualifier and no parameters. It then passes them to the constructor. INSTANCE is the single
 * reusable function object handed to Koin, and it keeps no state between calls.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SeventhViewModelFactory extends Lambda implements Function2 {
    public static final SeventhViewModelFactory INSTANCE = new SeventhViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // Both arguments must be non-null, and the parameter holder is not read after this check.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // A missing definition for any of these types makes that get throw and ends construction
        // there.
        ResultTask resultTask = (ResultTask) scope.get(Reflection.getOrCreateKotlinClass(ResultTask.class), null, null);
        NativeLibraryCleaner nativeLibraryCleaner = (NativeLibraryCleaner) scope.get(Reflection.getOrCreateKotlinClass(NativeLibraryCleaner.class), null, null);
        PrivacyInstallManager privacyInstallManager = (PrivacyInstallManager) scope.get(Reflection.getOrCreateKotlinClass(PrivacyInstallManager.class), null, null);
        SplitListTask splitListTask = (SplitListTask) scope.get(Reflection.getOrCreateKotlinClass(SplitListTask.class), null, null);
        ListTask listTask = (ListTask) scope.get(Reflection.getOrCreateKotlinClass(ListTask.class), null, null);
        TokenRefresher tokenRefresher = (TokenRefresher) scope.get(Reflection.getOrCreateKotlinClass(TokenRefresher.class), null, null);
        SetPrivacyModeUseCase setPrivacyModeUseCase = (SetPrivacyModeUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetPrivacyModeUseCase.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        StoreSync storeSync = (StoreSync) scope.get(Reflection.getOrCreateKotlinClass(StoreSync.class), null, null);
        AccountLoader accountLoader = (AccountLoader) scope.get(Reflection.getOrCreateKotlinClass(AccountLoader.class), null, null);
        // DisabledUseCase is fetched last but passed fifth, between splitListTask and listTask.
        DisabledUseCase disabledUseCase = (DisabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(DisabledUseCase.class), null, null);
        // This is a positional constructor call, so keep the order in step with
        // SiteSelectionViewModel.
        return new SiteSelectionViewModel(resultTask, nativeLibraryCleaner, privacyInstallManager, splitListTask, disabledUseCase, listTask, tokenRefresher, setPrivacyModeUseCase, manualNavigationUseCase, storeSync, accountLoader);
    }

    SeventhViewModelFactory() {
        // The arity of 2 matches invoke's two arguments.
        super(2);
    }
}
