/*
 * No-argument fold handler for the constructor's tracking read; it always answers FALSE, so the
 * flag stays set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseBooleanProvider extends Lambda implements Function0 {
    public static final FalseBooleanProvider INSTANCE = new FalseBooleanProvider();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseBooleanProvider() {
        super(0);
    }
}
