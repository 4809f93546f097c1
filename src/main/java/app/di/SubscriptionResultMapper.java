/*
 * Maps the permission check's Result to a plain Boolean for MenuViewModel. A success yields its
 * carried value through BooleanUnboxer, an error yields false through ErrorToFalseMapper, and the
 * third function given to ResultFold.fold also yields false.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

final class SubscriptionResultMapper extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function1<app.di.Result<? extends java.lang.Boolean>, java.lang.Boolean> {
    public static final SubscriptionResultMapper INSTANCE;

    SubscriptionResultMapper() {
        super(1);
    }

    static {
        INSTANCE = new SubscriptionResultMapper();
    }

    @Override
    public final Boolean invoke(app.di.Result<? extends java.lang.Boolean> result) {
        // A null result throws here, before any folding.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return (Boolean) ResultFold.fold(result, BooleanUnboxer.INSTANCE, ErrorToFalseMapper.INSTANCE, FalseSupplier.INSTANCE);
    }
}
