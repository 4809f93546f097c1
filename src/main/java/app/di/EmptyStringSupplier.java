/*
 * Provides a zero-argument function that returns an empty string, shared through the single
 * INSTANCE field instead of new allocations.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyStringSupplier extends Lambda<String> implements Function0<String> {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    EmptyStringSupplier() {
        super(0);
    }

    public final java.lang.String invoke() {
        return "";
    }
}
