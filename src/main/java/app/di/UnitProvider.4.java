/*
 * Singleton zero-argument Function0 callback that only returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Kotlin 노트: Unit을 반환하는 빈 콜백입니다.
final class UnitProvider extends Lambda implements Function0 {
    /**
     * One shared instance; the class holds no state, so reuse is harmless.
     */
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProvider() {
        super(0);
    }
}
