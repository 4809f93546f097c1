/*
 * An RxJava observer that TransportContextSaver passes to Eula.refreshLatestEulaVersion. onNext
 * folds the received Result into three handlers from ResultFold: EulaVersionHandler,
 * RefreshErrorHandler and EmptyResultSupplier. It then disposes itself, so later items are
 * dropped. onError only checks its argument for null, and onComplete does nothing.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EulaResultObserver extends DisposableObserver {
    private TransportContextSaver owner;

    EulaResultObserver(TransportContextSaver owner) {
        super();
        this.owner = owner;
    }
    @Override
    public final void onNext(Object obj) {
        Result result = (Result) obj;

        Intrinsics.checkNotNullParameter(result, "eulaResult");

        ResultFold.fold(
                result,
                (Function1) new EulaVersionHandler(owner),
                (Function1) new RefreshErrorHandler(owner),
                (Function0) EmptyResultSupplier.INSTANCE
        );

        // Disposing after the first result cancels the upstream subscription.
        dispose();
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
    }

    @Override
    public final void onComplete() {
    }
}
