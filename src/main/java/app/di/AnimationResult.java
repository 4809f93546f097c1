/*
 * Holds the final AnimationState of an animation and the AnimationEndReason it stopped with, and
 * toString prints both fields.
 */
package app.di;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationResult<T, V extends AnimationVector> {

    public final AnimationState<T, V> endState;
    public final AnimationEndReason endReason;

    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this
          .endState + ')';
    }

    public AnimationResult(AnimationState<T, V> endState,
                           AnimationEndReason endReason) {
        super();
        // Both null checks run before either field is assigned, so no result is ever built with a
        // null endState or endReason.
        Intrinsics.checkNotNullParameter(endState, "endState");
        Intrinsics.checkNotNullParameter(endReason, "endReason");
        this.endState = endState;
        this.endReason = endReason;
    }
}
