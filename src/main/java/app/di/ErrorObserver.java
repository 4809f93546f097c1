package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * The status reporter's observer of the VPN session's errors (PrivacySettings.observeErrors): an error
 * changes the reported status, so the reporter sends it again.
 */
public final class ErrorObserver extends DisposableObserver<Result<VpnErrorReason>> {
    private final PsbStatusReporter reporter;

    ErrorObserver(PsbStatusReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onNext(Result<VpnErrorReason> error) {
        this.reporter.sendStatus();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
