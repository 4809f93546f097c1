package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Two Compose states start from the same value; the boolean flag starts false.
 */
public final class StatePair<S> {
    public final MutableState<S> first;
    public final MutableState<S> second;
    final MutableState<Boolean> third;

    public StatePair(S initialState) {
        this.first = ContextHelper.mutableStateOf(initialState, (SnapshotMutationPolicy) null);
        this.second = ContextHelper.mutableStateOf(initialState, (SnapshotMutationPolicy) null);
        this.third = ContextHelper.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) null);
    }
}
