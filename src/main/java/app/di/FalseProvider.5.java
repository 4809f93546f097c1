/*
 * Supplies boxed false; SessionViewModel passes it last to ResultFold.fold when posting the
 * tracking-allowed result.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
