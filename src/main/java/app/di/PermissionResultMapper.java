/*
 * Maps a Result to a Boolean through ResultFold.fold, with BooleanIdentity and two function
 * objects that always give false; the view model uses it to derive isAppControlRequired.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PermissionResultMapper extends Lambda implements Function1 {
    public static final PermissionResultMapper INSTANCE;

    static {
        INSTANCE = new PermissionResultMapper();
    }

    PermissionResultMapper() {
        super(1);
    }

    public final Object invoke(Object o) {
        return (Boolean) ResultFold.fold((Result)o, BooleanIdentity.INSTANCE, ExceptionToFalse.INSTANCE, FalseSupplier.INSTANCE);
    }
}
