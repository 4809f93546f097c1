/*
 * Stateless error branch for Result folding that maps any exception to false, so a failure reads
 * as false instead of propagating.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

final class ErrorToFalseMapper extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function1<java.lang.Exception, java.lang.Boolean> {
    public static final ErrorToFalseMapper INSTANCE;

    ErrorToFalseMapper() {
        super(1);
    }

    static {
        INSTANCE = new ErrorToFalseMapper();
    }

    @Override
    public final Boolean invoke(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        return Boolean.FALSE;
    }
}
