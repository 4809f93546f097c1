/*
 * Singleton function that maps any exception to false; the battery-optimization mapper passes it
 * to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorToFalse extends Lambda<Boolean> implements Function1<Exception, Boolean> {
    public static final ErrorToFalse INSTANCE = new ErrorToFalse();

    @Override
    public final Boolean invoke(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        // A failed check therefore reads as not ignoring battery optimizations.
        return Boolean.FALSE;
    }

    ErrorToFalse() {
        super(1);
    }
}
