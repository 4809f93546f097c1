/*
 * Converts each Result from the block count source into a Long for the view model's blockCount
 * LiveData. It calls ResultFold.fold with three singletons: NumberToLongMapper for a value,
 * BlockCountErrorHandler (which logs and returns 0) for an error, and ZeroLongSupplier for the
 * third branch.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class BlockCountMapper extends Lambda implements Function1 {

    public static final BlockCountMapper INSTANCE = new BlockCountMapper();

    BlockCountMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Result blockCount = (Result) obj;
        Intrinsics.checkNotNullExpressionValue(blockCount, "blockCount");
        return (Long) ResultFold.fold(blockCount, (Function1) NumberToLongMapper.INSTANCE, (Function1) BlockCountErrorHandler.INSTANCE, (Function0) ZeroLongSupplier.INSTANCE);
    }
}
