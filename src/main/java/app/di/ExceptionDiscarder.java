/*
 * Singleton one-argument function that accepts an Exception, rejects null through the Kotlin
 * parameter check naming it "it", and then returns Unit without any other effect;
 * checkLicenseState passes it to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Singleton lambda
final class ExceptionDiscarder
        extends Lambda
        implements Function1 {

    public static final ExceptionDiscarder INSTANCE = new ExceptionDiscarder();

    @Override
    public final Object invoke(Object obj) {
        Exception p1 = (Exception) obj;
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }

    ExceptionDiscarder() {
        super(1);
    }

}
