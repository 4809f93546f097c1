/*
 * Keeps the latest LayoutCoordinates and forwards them to a callback that a Scope2 supplies under
 * the key from Providers.get(). onCoordinatesChanged passes the coordinates on when they are
 * attached and passes null when they are not. bindScope swaps in the scope's callback and, when
 * the scope has none, first sends null to the old one. The callback starts null, so updates reach
 * no one until bindScope finds a callback.
 */
package app.di;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoordinatesObserver implements CoordinatesListener, ScopeAware {
    private LayoutCoordinates coordinates;
    private Function1<? super LayoutCoordinates, Unit> callback;

    @Override
    public final void onCoordinatesChanged(LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Stored even when detached, so the field always holds the last coordinates seen.
        this.coordinates = coordinates;
        // Attached coordinates go to the callback; with no callback set, the update is dropped.
        if(coordinates.isAttached()) {
            if (this.coordinates != null) {
                Intrinsics.checkNotNull(this.coordinates);
                if (this.coordinates.isAttached()) {
                    Function1<? super LayoutCoordinates, Unit> callbackRef = this.callback;
                    if (null != callbackRef) {
                        callbackRef.invoke(this.coordinates);
                    }
                }
            }
            return;
        }

        // Detached: the callback gets null rather than stale coordinates, so it must accept null.
        Function1<? super LayoutCoordinates, Unit> callbackRef = this.callback;
        if (null != callbackRef) {

            callbackRef.invoke(null);
        }
    }

    @Override
    public final void bindScope(Scope2 scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The scope value is cast to Function1; a value of another type throws ClassCastException.
        Function1 newCallback = (Function1) scope.get(Providers.get());
        if (null == newCallback) {
            // The previous callback is told that coordinates are gone
            Function1<? super LayoutCoordinates, Unit> callbackRef = this.callback;
            if (null != callbackRef) {
                callbackRef.invoke(null);
            }
        }
        // Assigned even when null, which stops later updates until a scope supplies a callback; a
        // non-null replacement takes over without the old callback being told.
        this.callback = newCallback;
    }
}
