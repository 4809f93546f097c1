/*
 * Singleton one-argument function that casts its argument to Exception, rejects null with the "it"
 * parameter check, and returns Unit; handleGroupData passes it to ResultFold.fold next to
 * GroupDataCheck and sets no value through it.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Singleton lambda
final class ExceptionIgnorer
        extends Lambda
        implements Function1 {

    public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();

    @Override
    public final Object invoke(Object obj) {
        Exception p1 = (Exception) obj;
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }

    ExceptionIgnorer() {
        super(1);
    }

}
