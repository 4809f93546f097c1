/*
 * Immutable value pairing an action kind with a URL, both rejected at construction if null.
 * Equality and hashing use both fields, so two buttons with the same kind and URL compare equal
 * and hash alike.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class ActionButton {
    final ActionKind state;
    private final String url;

    public ActionButton(ActionKind actionKind, String url) {
        Intrinsics.checkNotNullParameter(actionKind, "state");
        Intrinsics.checkNotNullParameter(url, "url");
        this.state = actionKind;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButton)) {
            return false;
        }
        ActionButton actionButton = (ActionButton) obj;
        // Enum constants are singletons, so an identity check is enough for the kind.
        if (this.state != actionButton.state) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) actionButton.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // State hash times 31 plus URL hash; int overflow just wraps, which is fine for hashing.
        return (this.state.hashCode() * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionButton(state=").append(this.state).append(", url=").append(this.url)
                .append(')').toString();
    }

    public static enum ActionKind {
        ADD_DEVICE,
        PROTECT_MORE,
        VIEW_SUBSCRIPTION
    }
}
