/*
 * Wraps a Mappable with a restart mode and a timeout. vectorize asks the Mappable for an inner
 * spec for the given converter and wraps it in a RepeatingVectorizedSpec with the same mode and
 * timeout. Equality and hashing both use exactly these three values.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.internal.Intrinsics;

public final class QueryProviderImpl<T> implements QueryProvider<T> {
    private final Mappable<T> mappable;
    private final RestartMode restartMode;
    private final long timeout;

    private QueryProviderImpl(Mappable<T> mappable, RestartMode restartMode, long timeout) {
        this.mappable = mappable;
        this.restartMode = restartMode;
        this.timeout = timeout;
    }

    @Override
    public final <V extends Accumulator> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        return (VectorizedAnimationSpec<V>) new RepeatingVectorizedSpec(this.mappable.createSpec(converter), this.restartMode, this.timeout, (byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The mappable is compared with equals, the restart mode by reference and the timeout by
        // value.
        return (obj instanceof QueryProviderImpl) && Intrinsics.areEqual(((QueryProviderImpl) obj).mappable, this.mappable) && ((QueryProviderImpl) obj).restartMode == this.restartMode && ((QueryProviderImpl) obj).timeout == this.timeout;
    }

    @Override
    public final int hashCode() {
        return (((this.mappable.hashCode() * 31) + this.restartMode.hashCode()) * 31) + Long.hashCode(this.timeout);
    }

    /**
     * Forwards the first three arguments to the private constructor.
     */
    public QueryProviderImpl(Mappable mappable, RestartMode restartMode, long timeout, byte marker) {
        this(mappable, restartMode, timeout);
    }
}
