/*
 * Spring animation spec over vector values of type V. It records the damping ratio and stiffness
 * and builds a SpecImpl around a spring spec chosen at construction. Every query method checks its
 * vector arguments for null and then forwards to that SpecImpl, which computes values, velocities,
 * total duration, end velocity, and whether the animation is endless.
 */
package app.di;

import app.di.dv;
import kotlin.jvm.internal.Intrinsics;

public final class SpringSpec<V extends dv> implements Retryable<V> {
    private final float dampingRatio;
    private final float stiffness;
    private final SpecImpl<V> impl;
    
    @Override
    public final V velocityAt(final long playTime, final V initialValue, final V targetValue, final V initialVelocity) {
        // checkNotNullParameter fails at once on a null argument, naming it, before anything is
        // delegated.
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.impl.velocityAt(playTime, initialValue, targetValue, initialVelocity);
    }
    
    @Override
    public final long totalDuration(final V initialValue, final V targetValue, final V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.impl.totalDuration(initialValue, targetValue, initialVelocity);
    }
    
    @Override
    public final V valueAt(final long playTime, final V initialValue, final V targetValue, final V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.impl.valueAt(playTime, initialValue, targetValue, initialVelocity);
    }
    
    @Override
    public final V endVelocity(final V initialValue, final V targetValue, final V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.impl.endVelocity(initialValue, targetValue, initialVelocity);
    }
    
    @Override
    public final boolean isEndless() {
        return this.impl.isEndless();
    }

    private SpringSpec(final float dampingRatio, final float stiffness, final Spec spec) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        // The chosen spec is wrapped once here and reused for every later query.
        this.impl = new SpecImpl<V>(spec);
    }
    
    // A visibility threshold, when given, selects the threshold-aware spec.
    public SpringSpec(final float dampingRatio, final float stiffness, final V visibilityThreshold) {
        // Example: new SpringSpec<>(1f, 1500f, null) builds SingleItem(1f, 1500f), while a
        // threshold t builds RangeItems(t, 1f, 1500f), with the threshold first.
        this(dampingRatio, stiffness, visibilityThreshold != null
                ? (Spec) new RangeItems(visibilityThreshold, dampingRatio, stiffness)
                : (Spec) new SingleItem(dampingRatio, stiffness));
    }
}
