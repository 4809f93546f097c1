/*
 * Adapts a Kotlin callback to CoordinatesListener. When a scope arrives, the value stored under
 * ContextKeys.elementKey() is passed to the callback as a PinnableParent.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ScopeCallback implements CoordinatesListener {
    private final Function1<PinnableParent, Unit> callback;

    /**
     * Equality and hash depend only on the wrapped function. Two listeners around the same
     * callback are equal, for example when stored in a set.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof ScopeCallback && Intrinsics.areEqual(((ScopeCallback)other).callback, this.callback);
    }

    @Override
    public final void onScope(Scope2 scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        callback.invoke((PinnableParent)scope.get(ContextKeys.elementKey()));
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    public ScopeCallback(Function1<? super PinnableParent, Unit> onPinnableParentAvailable) {
        Intrinsics.checkNotNullParameter(onPinnableParentAvailable, "onPinnableParentAvailable");
        this.callback = (Function1<PinnableParent, Unit>) onPinnableParentAvailable;
    }
}
