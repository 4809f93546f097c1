package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the browser connection's token results for NotificationSession and hands a success to
 * SessionSubscriber.
 */
public final class ResultSubscriber extends DisposableObserver<Result<String>> {
    private final NotificationSession session;

    ResultSubscriber(NotificationSession session) {
        this.session = session;
    }

    @Override
    public final void onNext(Result<String> result) {
        Intrinsics.checkNotNullParameter(result, "t");
        ResultFold.fold(result, new SessionSubscriber(this.session), IgnoreErrorFunction.INSTANCE, ReturnUnitFunction.INSTANCE);
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onComplete() {
    }
}
