package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin factory for UserTaskCardViewModel. Dependencies are resolved into locals first, in the
 * order shown, and then passed to the constructor.
 */
final class UserTaskCardViewModelFactory extends Lambda implements Function2 {
    public static final UserTaskCardViewModelFactory INSTANCE = new UserTaskCardViewModelFactory();

    UserTaskCardViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        UserTaskFlowProvider userTaskFlowProvider = (UserTaskFlowProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserTaskFlowProvider.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        AntiVirusCardBinder antiVirusCardBinder = (AntiVirusCardBinder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AntiVirusCardBinder.class), null, null);
        SetPrivacyEnabledUseCase setPrivacyEnabledUseCase = (SetPrivacyEnabledUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SetPrivacyEnabledUseCase.class), null, null);
        // resolved, but the flag passed below is the constant false
        $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        // The ProductFeatures lookup above still runs, so construction fails if ProductFeatures
        // has no definition, even though its result is thrown away.
        AvSettingController avSettingController = (AvSettingController) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AvSettingController.class), null, null);
        ObservePrivacyErrorForUserTaskUseCase taskStatusSource = (ObservePrivacyErrorForUserTaskUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyErrorForUserTaskUseCase.class), null, null);
        SubscriptionTasks subscriptionTasks = (SubscriptionTasks) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SubscriptionTasks.class), null, null);
        ObserveAppControlUseCase observeAppControlUseCase = (ObserveAppControlUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveAppControlUseCase.class), null, null);
        PrivacyViewModel privacyViewModel = (PrivacyViewModel) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), null, null);
        EventTracker eventTracker = (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // The fifth argument is always false whatever ProductFeatures holds. The argument order
        // must match the constructor, with the flag sitting between the privacy use case and the
        // settings controller.
        return new UserTaskCardViewModel(userTaskFlowProvider, manualNavigationUseCase, antiVirusCardBinder, setPrivacyEnabledUseCase, false, avSettingController, taskStatusSource, subscriptionTasks, observeAppControlUseCase, privacyViewModel, eventTracker);
    }
}
