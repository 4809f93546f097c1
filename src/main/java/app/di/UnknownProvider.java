/*
 * Supplies UNKNOWN as the fold's fallback; that value never counts as a child user, so access is
 * denied.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnknownProvider extends Lambda implements Function0 {
    public static final UnknownProvider INSTANCE = new UnknownProvider();

    @Override
    public final Object invoke() {
        return UserType.UNKNOWN;
    }

    UnknownProvider() {
        super(0);
    }
}
