/*
 * Stateless singleton callback of no arguments that does nothing and returns Unit when invoked.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyLambda2 extends Lambda implements Function0 {

    public static final EmptyLambda2 INSTANCE = new EmptyLambda2();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyLambda2() {
        super(0);
    }
}
