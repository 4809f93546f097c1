// Part of the VPN SDK stand-in (see com.telteno.vpn.sdk.FSInitializer): the SDK's registry of the
// parts that follow the app's process lifecycle. It only keeps who is registered; the stand-in has
// no lifecycle events to hand on.
package app.di;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SdkLifecycle {
    private final Set<Object> parts = new CopyOnWriteArraySet<>();

    public void register(Object part) {
        parts.add(part);
    }

    public void unregister(Object part) {
        parts.remove(part);
    }

    /** No lifecycle events here: nothing to refresh. */
    public void refresh(Object part) {
    }
}
