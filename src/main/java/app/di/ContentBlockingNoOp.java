/*
 * Shared zero-argument callback passed last to the content-blocking fold; calling it has no
 * effect.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContentBlockingNoOp extends Lambda implements Function0 {
    public static final ContentBlockingNoOp INSTANCE = new ContentBlockingNoOp();

    @Override
    public final Object invoke() {
        // Returns Unit with no side effect.
        return Unit.INSTANCE;
    }

    ContentBlockingNoOp() {
        super(0);
    }

}
