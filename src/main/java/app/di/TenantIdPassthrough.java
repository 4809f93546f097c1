/*
 * A one-argument function shared through INSTANCE that casts its argument to String, rejects null
 * through the Kotlin null check and returns it unchanged; TenantIdResolver uses it in its first
 * fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class TenantIdPassthrough extends Lambda implements Function1 {

    public static final TenantIdPassthrough INSTANCE;

    TenantIdPassthrough() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;

        // Kotlin null check
        Intrinsics.checkNotNullParameter(str, "");

        return str;
    }

    static {
        INSTANCE = new TenantIdPassthrough();
    }

}
