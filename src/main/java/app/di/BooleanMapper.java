/*
 * A stateless one-argument function that returns the Boolean it receives; ProtectionStatusSource
 * passes its shared INSTANCE to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanMapper extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    public static final BooleanMapper INSTANCE = new BooleanMapper();

    BooleanMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(Boolean bool) {
        return bool.booleanValue();
    }
}
