package app.di;

import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the relay that carries each infection as it is found.
 */
final class ScanResultSubjectFactory extends Lambda implements Function0 {
    public static final ScanResultSubjectFactory INSTANCE = new ScanResultSubjectFactory();

    @Override
    public final Object invoke() {
        return PublishSubject.create();
    }

    ScanResultSubjectFactory() {
        super(0);
    }
}
