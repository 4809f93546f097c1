package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Two Compose states start from the same value; the boolean flag starts false.
 */
public final class StatePair<S> {
    public final MutableState<S> first;
    public final MutableState<S> second;
    final MutableState<Boolean> third;

    public StatePair(S initialState) {
        this.first = SnapshotStateKt.mutableStateOf$default(initialState, null, 2, null);
        this.second = SnapshotStateKt.mutableStateOf$default(initialState, null, 2, null);
        this.third = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }
}
