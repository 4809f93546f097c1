/*
 * One-argument function that takes a PermissionState and writes into a BooleanRef whether its
 * status differs from GRANTED; the owner reads that flag after the fold.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

 final class PermissionGrantedLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    private  Ref.BooleanRef notGrantedRef;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {

        Ref.BooleanRef booleanRef=this.notGrantedRef;
        // An argument of another type fails this cast, and a null argument fails the check that
        // follows.
        PermissionState p1 = (PermissionState) obj;
        Intrinsics.checkNotNullParameter(p1, "");
        booleanRef.element = p1.status != PermissionStatus.GRANTED;
        return Unit.INSTANCE;
    }

    PermissionGrantedLambda(Ref.BooleanRef booleanRef) {
        super(1);
        this.notGrantedRef = booleanRef;
    }
}
