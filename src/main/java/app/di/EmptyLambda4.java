/*
 * Stateless singleton callback of no arguments that does nothing and returns Unit when invoked.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyLambda4 extends Lambda implements Function0 {

    public static final EmptyLambda4 INSTANCE = new EmptyLambda4();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyLambda4() {
        super(0);
    }
}
