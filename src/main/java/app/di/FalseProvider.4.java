/*
 * Singleton no-argument function that always returns false; the battery-optimization mapper passes
 * it as its last ResultFold.fold argument.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseProvider INSTANCE = new FalseProvider();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    FalseProvider() {
        super(0);
    }
}
