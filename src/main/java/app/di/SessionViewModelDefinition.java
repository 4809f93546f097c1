package app.di;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionViewModelDefinition extends Lambda implements Function2{

    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The app's service URL, when set, names the web pages' server instead of the product's base URL.
        String serviceUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).getServiceUrl();
        return new SignInWebViewModel(String.format(((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getSsoIframeFormat(), Arrays.copyOf(new Object[]{!serviceUrl.isEmpty() ? serviceUrl : ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getBaseUrl(), ((AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)).getAppVersion()}, 2)), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (ResetApplicationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null), (SubscriptionStatusViewModel) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null), (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null));
    }

    SessionViewModelDefinition() {
        super(2);
    }

}
