package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * The status reporter's observer of the VPN session's timeouts (PrivacySettings.observeTimeouts): a
 * timeout changes the reported status, so the reporter sends it again.
 */
public final class TimeoutObserver extends DisposableObserver<Object> {
    private final PsbStatusReporter reporter;

    TimeoutObserver(PsbStatusReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onNext(Object timeout) {
        this.reporter.sendStatus();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
