/*
 * A Kotlin Function1 singleton that casts its argument to Exception, checks it is not null and
 * returns Unit without changing any state. AppControlSubscriber passes it to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class OnErrorAction extends Lambda implements Function1 {
    public static final OnErrorAction INSTANCE = new OnErrorAction();
    @Override
    public final Object invoke(Object exception) {
        Exception exc = (Exception) exception;
        Intrinsics.checkNotNullParameter(exc, "");
        return Unit.INSTANCE;
    }

    OnErrorAction() {
        super(1);
    }
}
