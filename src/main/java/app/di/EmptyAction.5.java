/*
 * Supplies one shared no-argument function that does nothing and returns Unit, for callers that
 * need a Function0 placeholder.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction INSTANCE;

    static {
        EmptyAction lambdaLinked = new EmptyAction();
        INSTANCE = lambdaLinked;
    }

    EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
