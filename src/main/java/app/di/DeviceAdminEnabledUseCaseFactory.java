package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin factory for DeviceAdminEnabledUseCase, which the permission and finder view models ask Koin for
 * (HistoryViewModelFactory, FirstViewModelFactory, ReportViewModelFactory) and nothing registered.
 */
final class DeviceAdminEnabledUseCaseFactory extends Lambda implements Function2 {
    public static final DeviceAdminEnabledUseCaseFactory INSTANCE = new DeviceAdminEnabledUseCaseFactory();

    DeviceAdminEnabledUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceAdminEnabledUseCase((DeviceAdmin) factory.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null));
    }
}
