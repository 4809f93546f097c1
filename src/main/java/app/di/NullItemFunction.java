/*
 * Returns null for every item. The single shared INSTANCE serves as the content type function for
 * the scan history lazy list.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemFunction extends Lambda implements Function1 {
    public static final NullItemFunction INSTANCE = new NullItemFunction();

    public NullItemFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
