/*
 * One-argument function that writes the negation of its Boolean argument into a shared
 * Ref.BooleanRef and returns Unit; checkLicenseState reads the ref after ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

// Handler/action: sets a field to the opposite of passed boolean
final class InvertedBoolSetter
        extends Lambda
        implements Function1 {

    private Ref.BooleanRef booleanRef;

    @Override
    public final Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        // Example: a true argument stores false, and a false argument stores true; a null argument
        // throws while unboxing.
        this.booleanRef.element = !p1;
        return Unit.INSTANCE;
    }

    InvertedBoolSetter(Ref.BooleanRef ref) {
        super(1);
        this.booleanRef = ref;
    }

}
