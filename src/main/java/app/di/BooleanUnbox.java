/*
 * Identity function on a Boolean; VpnTimestampReporter passes it to ResultFold.fold as the Boolean
 * mapping for the privacy check's result.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanUnbox extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    public static final BooleanUnbox INSTANCE = new BooleanUnbox();

    BooleanUnbox() {
        super(1);
    }

    @Override // app.di.Function1
    public final Boolean invoke(Boolean bool) {
        // A null input throws NullPointerException when unboxed.
        return ((Boolean) bool).booleanValue();
    }
}
