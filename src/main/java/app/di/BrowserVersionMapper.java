/*
 * Converts the browser-version Result into a String by folding it with ResultFold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class BrowserVersionMapper extends Lambda implements Function1 {

    public static final BrowserVersionMapper INSTANCE;

    static {
        INSTANCE = new BrowserVersionMapper();
    }

    BrowserVersionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        final Result result = (Result) o;
        // Throws if the LiveData emits null, so a null Result never reaches the fold.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // StringCaster takes the success payload as a String, ExceptionIgnorer maps an exception
        // to null, and NullProvider, the third handler, also returns null.
        return (String) ResultFold.fold(result, (Function1) StringCaster.INSTANCE, (Function1) ExceptionIgnorer.INSTANCE, (Function0) NullProvider.INSTANCE);
    }
}
