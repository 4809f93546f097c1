/*
 * Wraps a layout-coordinates callback so it can be offered as an element under
 * Providers.handlerKey(), with getHandler returning this object itself. On attach it reads
 * whatever handler the scope holds under that same key and keeps it as the listener. Each invoke
 * runs the wrapped handler first, then passes the same coordinates on to that listener if one was
 * found.
 */
package app.di;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionHandlerAdapter implements CoordinatesListener, ElementProvider, Function1
{
    private final Function1<LayoutCoordinates, Unit> handler;
    private Function1<? super LayoutCoordinates, Unit> listener;
    
    public ActionHandlerAdapter(final Function1<? super LayoutCoordinates, Unit> handler) {
        this.handler = (Function1<LayoutCoordinates, Unit>)handler;
    }
    
    @Override
    public final Object getHandler() {
        return this;
    }
    
    @Override
    public final ProvidedElementKey<Function1<LayoutCoordinates, Unit>> getKey() {
        return Providers.handlerKey();
    }
    
    @Override
    public final void attach(final ElementScope scope) {
        // Picks up the enclosing handler so calls can be passed on to it
        final Function1<? super LayoutCoordinates, Unit> listener = (Function1<? super LayoutCoordinates, Unit>)scope.read((ElementKey)Providers.handlerKey());
        // The field is reassigned only when the value read differs by equals, so re-attaching to
        // the same handler changes nothing.
        if (!Intrinsics.areEqual((Object)listener, (Object)this.listener)) {
            this.listener = listener;
        }
    }
    
    @Override
    public final Object invoke(final Object o) {
        final LayoutCoordinates coordinates = (LayoutCoordinates)o;
        this.handler.invoke(coordinates);
        // The listener is null until attach finds one, so calls made before then reach only the
        // wrapped handler.
        final Function1<? super LayoutCoordinates, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(coordinates);
        }
        return Unit.INSTANCE;
    }
}
