/*
 * Koin definition function that builds a SafeBrowsingViewModel. It resolves twelve dependencies
 * from the calling scope into locals, then passes them to the constructor along with one fixed
 * boolean. ViewModelsModule2 registers it as a factory. The injection parameters are checked for
 * null but never read.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ContextViewModelDefinition extends Lambda<SafeBrowsingViewModel> implements Function2<Scope, ParametersHolder, SafeBrowsingViewModel> {
    public static final ContextViewModelDefinition INSTANCE = new ContextViewModelDefinition();

    ContextViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final SafeBrowsingViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run one after another in the order the constructor takes them. If a type has no
        // definition, get throws at that point and none of the later lookups run.
        Context context = (Context) viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        PrivacyStatusStore browsingSettings = (PrivacyStatusStore) viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyStatusStore.class), null, null);
        ObservePrivacyStatusUseCase observePrivacyStatusUseCase = (ObservePrivacyStatusUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null);
        // Some local names differ from their types, for example a PrivacyStatusStore held in
        // browsingSettings and a SyncWorker held in browsingPolicy. When editing, match arguments
        // by type, not by name.
        SyncWorker browsingPolicy = (SyncWorker) viewModel.get(Reflection.getOrCreateKotlinClass(SyncWorker.class), null, null);
        ActivityLauncherHandler activityLauncherHandler = (ActivityLauncherHandler) viewModel.get(Reflection.getOrCreateKotlinClass(ActivityLauncherHandler.class), null, null);
        DefaultBrowserSetter defaultBrowserSetter = (DefaultBrowserSetter) viewModel.get(Reflection.getOrCreateKotlinClass(DefaultBrowserSetter.class), null, null);
        ClockSource clockSource = (ClockSource) viewModel.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null);
        PrivacyConsentUpdater privacyConsentUpdater = (PrivacyConsentUpdater) viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyConsentUpdater.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        // resolved but not passed on
        viewModel.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        SubscriptionStatusSource subscriptionStatusSource = (SubscriptionStatusSource) viewModel.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusSource.class), null, null);
        UserProfileController userProfileController = (UserProfileController) viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null);
        EventTracker eventTracker = (EventTracker) viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // The literal false is the tenth argument, placed between manualNavigationUseCase and
        // subscriptionStatusSource. It comes from neither the scope nor the parameters, so every
        // instance gets the same value.
        return new SafeBrowsingViewModel(context, browsingSettings, observePrivacyStatusUseCase, browsingPolicy, activityLauncherHandler, defaultBrowserSetter, clockSource, privacyConsentUpdater, manualNavigationUseCase, false, subscriptionStatusSource, userProfileController, eventTracker);
    }
}
