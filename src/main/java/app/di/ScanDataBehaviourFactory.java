/*
 * A shared no-argument function that creates an empty BehaviorSubject for the controller's lazy
 * scan-data subject. Subscribers get the latest result once one has been published.
 */
package app.di;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScanDataBehaviourFactory extends Lambda implements Function0 {
    public static final ScanDataBehaviourFactory INSTANCE = new ScanDataBehaviourFactory();

    @Override
    public final Object invoke() {
        return BehaviorSubject.create();
    }

    ScanDataBehaviourFactory() {
        super(0);
    }
}
