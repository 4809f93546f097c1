/*
 * Takes an Exception, rejects null through the Kotlin parameter check, and throws the same object
 * again. ShareRepository passes it to ResultFold.fold. rethrowUnchecked's unchecked cast to its
 * type variable lets a checked exception leave invoke without a throws clause.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda implements Function1 {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Exception) obj;
        Intrinsics.checkNotNullParameter(th, "");
        throw rethrowUnchecked(th);
    }

    ExceptionRethrower() {
        super(1);
    }


    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
