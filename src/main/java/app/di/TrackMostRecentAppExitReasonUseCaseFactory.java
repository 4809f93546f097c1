package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition of TrackMostRecentAppExitReasonUseCase (AppInitUseCase's), from its
 * constructor; no module file held one.
 */
final class TrackMostRecentAppExitReasonUseCaseFactory extends Lambda implements Function2 {
    public static final TrackMostRecentAppExitReasonUseCaseFactory INSTANCE = new TrackMostRecentAppExitReasonUseCaseFactory();

    TrackMostRecentAppExitReasonUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new TrackMostRecentAppExitReasonUseCase(
                (android.content.Context) scope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null),
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
