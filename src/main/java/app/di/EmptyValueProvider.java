/*
 * A zero-argument Kotlin function with one shared INSTANCE whose invoke returns null;
 * TenantIdResolver passes it last to its fallback ResultFold.fold call.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyValueProvider extends Lambda implements Function0 {

    public static final EmptyValueProvider INSTANCE;

    EmptyValueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }

    static {
        INSTANCE = new EmptyValueProvider();
    }
}
