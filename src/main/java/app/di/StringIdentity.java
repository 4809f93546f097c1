/*
 * Returns the given string unchanged after a not-null check; SessionViewModel uses it as the
 * success branch when folding the latest EULA version.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringIdentity extends Lambda implements Function1 {
    public static final StringIdentity INSTANCE = new StringIdentity();

    StringIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }
}
