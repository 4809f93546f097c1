package app.di;

import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the relay for per-app installed-package scan results.
 */
final class ScanPublishSubjectFactory extends Lambda implements Function0 {
    public static final ScanPublishSubjectFactory INSTANCE = new ScanPublishSubjectFactory();

    @Override
    public final Object invoke() {
        return PublishSubject.create();
    }

    ScanPublishSubjectFactory() {
        super(0);
    }
}
