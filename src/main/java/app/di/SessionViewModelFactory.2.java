package app.di;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

final class SessionViewModelFactory extends Lambda implements Function2{

    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ive scope = (ive) obj;
        fco.If parameterList = (fco.If) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new SessionViewModel(String.format(((ProductFeatures) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getTitleFormat(), Arrays.copyOf(new Object[]{((ProductFeatures) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getName(), ((AppSettings2) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)).getVersion()}, 2)), (SessionRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (ManualNavigationUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (ResetApplicationUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null), (SubscriptionStatusViewModel) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null), (NotificationRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null));
    }

    SessionViewModelFactory() {
        super(2);
    }

}
