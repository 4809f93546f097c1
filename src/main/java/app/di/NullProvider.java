/*
 * Zero-argument function that returns null; BrowserVersionMapper passes it to ResultFold.fold as
 * the third handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullProvider extends Lambda implements Function0 {

    public static final NullProvider INSTANCE;

    static {
        INSTANCE = new NullProvider();
    }

    NullProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
