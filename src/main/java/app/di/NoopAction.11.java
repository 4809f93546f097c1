/*
 * Holds a single reusable no-argument function that ignores its call and yields Unit, used as a
 * do-nothing Function0 callback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoopAction extends Lambda implements Function0 {

    public static final NoopAction INSTANCE;

    static {
        NoopAction lambdaLinked = new NoopAction();
        INSTANCE = lambdaLinked;
    }

    NoopAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
