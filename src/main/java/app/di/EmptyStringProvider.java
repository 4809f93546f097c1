/*
 * Supplies an empty string; SessionViewModel passes it last to ResultFold.fold when loading the
 * latest EULA version.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyStringProvider extends Lambda implements Function0 {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    EmptyStringProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
