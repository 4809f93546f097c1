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
        return new SessionViewModel(String.format(((ProductFeatures) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getTitleFormat(), Arrays.copyOf(new Object[]{((ProductFeatures) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getName(), ((AppSettings2) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)).getVersion()}, 2)), (SessionRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (ManualNavigationUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (ResetApplicationUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null), (SubscriptionStatusViewModel) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null), (NotificationRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null));
    }

    SessionViewModelDefinition() {
        super(2);
    }

}
