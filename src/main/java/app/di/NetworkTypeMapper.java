package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NetworkTypeMapper extends Lambda implements Function1 {
    public static final NetworkTypeMapper INSTANCE = new NetworkTypeMapper();

    NetworkTypeMapper() {
        super(1);
    }

    // Falls back to unmetered until the allowed network type has loaded.
    @Override
    public final Object invoke(Object o1) {
        Result result = (Result) o1;
        return result instanceof Result.Success ? (NetworkType2) ((Result.Success) result).data : NetworkType2.UNMETERED;
    }
}
