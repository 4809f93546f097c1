/*
 * A shared no-argument function that creates an empty BehaviorSubject for the controller's lazy
 * scan-error subject. The subject replays the last published error to new subscribers.
 */
package app.di;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScanDataSubjectFactory extends Lambda implements Function0 {
    public static final ScanDataSubjectFactory INSTANCE = new ScanDataSubjectFactory();

    @Override
    public final Object invoke() {
        return BehaviorSubject.create();
    }

    ScanDataSubjectFactory() {
        super(0);
    }
}
