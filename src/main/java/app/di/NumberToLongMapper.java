/*
 * A one-argument function singleton that narrows any Number to its long value; a non-Number
 * argument fails with ClassCastException.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NumberToLongMapper extends Lambda implements Function1 {

    public static final NumberToLongMapper INSTANCE = new NumberToLongMapper();

    NumberToLongMapper() {
        super(1);
    } @Override
    public final Object invoke(Object number) {
        return ((Number) number).longValue();
    }
}
