/*
 * Holds one animated value in Compose snapshot state together with its velocity vector, a running
 * flag and two frame timestamps. Reads of the value go through the snapshot-backed state, so
 * Compose readers see updates. The velocity is kept in vector form and is turned back into the
 * value type only by toString.
 */
package app.di;

import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationState<T,  V extends AnimationVector> implements State<T> {
    public final TwoWayConverter<T, V> typeConverter;
    public final MutableState backing;
    public V velocity;
    public boolean isRunning;

    public long lastFrameTimeNanos;
    public long finishedTimeNanos;

    // Mask bits select defaults: 4 drops the velocity, 8 and 16 set the two times to Long.MIN_VALUE.
    public AnimationState(TwoWayConverter converter, Object obj, AnimationVector atomicRef, long j, long j2, int i) {
        // The running flag is always false on this path. For example, i = 12 (8 | 4) drops the
        // velocity and sets lastFrameTimeNanos to Long.MIN_VALUE, but keeps j2 as
        // finishedTimeNanos.
        this(converter, (T) obj, (V) ((i & 4) != 0 ? null : atomicRef), (i & 8) != 0 ? Long.MIN_VALUE : j, (i & 16) != 0 ? Long.MIN_VALUE : j2, false);
    }

    public AnimationState(TwoWayConverter<T, V> typeConverter, T t, V v, long j, long j2, boolean z) {
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        this.typeConverter = typeConverter;
        // With the structural equality policy, writing a value that equals the current one does
        // not notify readers.
        this.backing = SnapshotStateKt.mutableStateOf(t, SnapshotStateKt.structuralEqualityPolicy());
        // The vector is copied, so later changes the caller makes to the passed vector do not
        // reach this state.
        this.velocity = v != null ? (V) AnimationVectorsKt.copy(v) : null;
        V v2 = this.velocity;
        if (v2 == null) {
            // A missing velocity becomes a zero vector shaped by the converter from the initial
            // value, so velocity is never null after construction.
            v2 = (V) AnimationStateKt.createZeroVectorFrom(typeConverter, t);
        }
        this.velocity = (V) v2;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j2;
        this.isRunning = z;
    }

    @Override
    public final T getValue() {
        return (T) ((State) this.backing).getValue();
    }

    @Override
    public final String toString() {
        // The velocity is printed in value units by converting it back with convertFromVector.
        return "AnimationState(value=" + ((State) this.backing).getValue() + ", velocity=" + this.typeConverter.getConvertFromVector().invoke(this.velocity) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }


}
