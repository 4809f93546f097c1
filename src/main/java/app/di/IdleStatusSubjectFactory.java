/*
 * A shared no-argument function that builds a BehaviorSubject already holding Success(IDLE). The
 * controller's lazy scanning-state subject comes from it, so every subscriber starts from IDLE.
 */
package app.di;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdleStatusSubjectFactory extends Lambda implements Function0 {
    public static final IdleStatusSubjectFactory INSTANCE = new IdleStatusSubjectFactory();

    @Override
    public final Object invoke() {
        return BehaviorSubject.createDefault(new Result.Success<>(ScanState.IDLE));
    }

    IdleStatusSubjectFactory() {
        super(0);
    }
}
