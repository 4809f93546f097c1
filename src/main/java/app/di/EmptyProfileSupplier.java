/*
 * Supplies a fallback UserProfile of type UNKNOWN, with an empty string as its second field,
 * through the shared INSTANCE as a no-argument function.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyProfileSupplier extends Lambda implements Function0 {

    public static final EmptyProfileSupplier INSTANCE = new EmptyProfileSupplier();

    EmptyProfileSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new UserProfile(UserType.UNKNOWN, "");
    }
}
