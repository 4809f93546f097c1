/*
 * Wraps an AppComponent and relays onStart and onStop to the registry returned by its getComponent
 * method, while also declaring the ComponentProvider accessors as final. The constructor rejects a
 * null component through Preconditions, so every forwarding call can use the field without a
 * check.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;


import org.checkerframework.dataflow.qual.Pure;

/**
 * Base for parts that hold an {@link AppComponent} and forward start and stop calls to its
 * component registry.
 */
class ComponentDelegate implements ComponentProvider {
    protected final AppComponent component;

    ComponentDelegate(AppComponent component) {
        Preconditions.checkNotNull(component);
        this.component = component;
    }

    /**
     * Each lifecycle call fetches the registry from the component again rather than keeping its
     * own copy.
     */
    public void onStart() {
        component.getComponent().onStart();
    }

    public void onStop() {
        component.getComponent().onStop();
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final Dispatcher getDispatcher() {
        throw null;
    }

    @Override
    @Pure
    public final EventStorage getStorage() {
        throw null;
    }

    @Override
    @Pure
    public final ServiceLogger getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final ComponentRegistry getComponent() {
        throw null;
    }
}
