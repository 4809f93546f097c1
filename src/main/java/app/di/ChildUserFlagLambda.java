/*
 * Kotlin one-argument function that takes a UserProfile and stores in a BooleanRef whether its
 * type is CHILD_USER, so the caller can read the flag after the callback has run.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final  class ChildUserFlagLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The caller owns this holder, and the result is written into it instead of being returned.
     */
    private  Ref.BooleanRef isChildRef;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        Ref.BooleanRef booleanRef=this.isChildRef;
        UserProfile p1 = (UserProfile) obj;
        Intrinsics.checkNotNullParameter(p1, "");
        booleanRef.element = p1.type == UserType.CHILD_USER;
        return Unit.INSTANCE;
    }

    ChildUserFlagLambda(Ref.BooleanRef booleanRef) {
        super(1);
        this.isChildRef = booleanRef;
    }

}
