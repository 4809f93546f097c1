/*
 * Unboxes a Boolean success value for ResultFold.fold. Any other type fails the cast, and a null
 * value fails when unboxed.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanExtractFunction extends Lambda implements Function1 {
    public static final BooleanExtractFunction INSTANCE = new BooleanExtractFunction();

    @Override
    public final Object invoke(Object allowed) {
        return ((Boolean) allowed).booleanValue();
    }

    BooleanExtractFunction() {
        super(1);
    }
}
