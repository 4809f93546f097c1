/*
 * Holds a transition description made of four optional parts (fade, slide, filter, scale), read
 * through the abstract getData. merge builds a new description by filling the gaps in this one
 * from another. Equality and hash codes depend only on the returned TransitionData, so two
 * different subclasses holding equal data compare equal.
 */
package app.di;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CompositeSpec {
    static {
        new DataWrapper(new TransitionData(null, null, null, null, 15));
    }

    private CompositeSpec() {
    }

    public CompositeSpec(byte b) {
        this();
    }

    /**
     * Pairs a packed long key with a priority and holds a snapshot-backed boolean that starts
     * false. Under structural equality, writing a value equal to the current one is not treated as
     * a change.
     */
    public static final class Config {
        public MutableState backing;
        public long duration;
        public int priority;
        public Pair2<Key, AnimationVector2D> keyVector;

        private Config() {
        }

        private Config(long j, int i, byte b) {
            this.priority = i;
            this.keyVector = new Pair2<>(Key.box(j), Factory.vectorConverter(Key.Companion));
            this.duration = j;
            this.backing = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }

        public Config(long j, int i) {
            this(j, i, (byte) 0);
        }
    }

    public abstract TransitionData getData();

    /**
     * Each part is taken from this spec when non-null and from the argument only otherwise. For
     * example, if this spec has a fade but no slide and the argument has both, the result keeps
     * this fade and takes the argument's slide.
     */
    public final CompositeSpec merge(CompositeSpec compositeSpec) {
        Intrinsics.checkNotNullParameter(compositeSpec, "enter");
        FadeParams fadeParams = getData().fade;
        if (fadeParams == null) {
            fadeParams = compositeSpec.getData().fade;
        }
        Slide slide = getData().slide;
        if (slide == null) {
            slide = compositeSpec.getData().slide;
        }
        Filter filter = getData().filter;
        if (filter == null) {
            filter = compositeSpec.getData().filter;
        }
        Scale scale = getData().scale;
        return new DataWrapper(new TransitionData(fadeParams, slide, filter, scale == null ? compositeSpec.getData().scale : scale));
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CompositeSpec) && Intrinsics.areEqual(((CompositeSpec) obj).getData(), getData());
    }

    @Override
    public int hashCode() {
        return getData().hashCode();
    }
}
