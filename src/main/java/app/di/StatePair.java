/*
 * Groups three Compose state holders: two start at the same initial value and a Boolean starts
 * false. All use structural equality, so writing a value equal to the current one triggers no
 * recomposition.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StatePair<S> {
    public final MutableState<S> first;
    public final MutableState<S> second;
    final MutableState<Boolean> third;

    public StatePair(S initialState) {
        this.first = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
        this.second = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
        this.third = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
