package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin single definition for ScanPresenter, registered in AppModule: one instance for the application. */
final class ScanPresenterFactory extends Lambda implements Function2 {

    public static final ScanPresenterFactory INSTANCE = new ScanPresenterFactory();

    ScanPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Intrinsics.checkNotNullParameter((Scope) p1, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
        return new ScanPresenter();
    }
}
