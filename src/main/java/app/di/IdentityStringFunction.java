/*
 * Success handler for getEulaTerms that passes the version string through unchanged. It rejects
 * null, and a non-String value fails the cast.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class IdentityStringFunction extends Lambda implements Function1 {
    public static final IdentityStringFunction INSTANCE = new IdentityStringFunction();

    @Override
    public final Object invoke(Object version) {
        String it = (String) version;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    IdentityStringFunction() {
        super(1);
    }
}
