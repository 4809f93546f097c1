package app.di;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Folds a Result into one value: the data of a Success goes to onSuccess, the exception of a
 * Failure to onFailure, and Empty (still loading) calls onEmpty.
 */
public final class ResultFold {
    private ResultFold() {
    }

    public static <T, R> R fold(Object value, Function1<? super T, ? extends R> onSuccess,
            Function1<? super Exception, ? extends R> onFailure, Function0<? extends R> onEmpty) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Result<T> result = (Result<T>) value;
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onEmpty, "onEmpty");
        if (result instanceof Result.Success) {
            return onSuccess.invoke(((Result.Success<T>) result).data);
        }
        if (result instanceof Result.Failure) {
            return onFailure.invoke(((Result.Failure) result).exception);
        }
        if (result instanceof Result.Empty) {
            return onEmpty.invoke();
        }
        throw new NoWhenBranchMatchedException();
    }
}
