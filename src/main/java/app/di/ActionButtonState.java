/*
 * Immutable value pairing a button's text state with an optional URL. The text state must be
 * non-null and the URL may be null. Equality and hashing cover both fields, so instances with the
 * same constant and equal or both-null URLs are interchangeable.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonState {
    final ActionButtonTextState textState;
    private final String url;

    public ActionButtonState(ActionButtonTextState actionButtonTextState, String str) {
        Intrinsics.checkNotNullParameter(actionButtonTextState, "textState");
        this.textState = actionButtonTextState;
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButtonState)) {
            return false;
        }
        ActionButtonState actionButtonState = (ActionButtonState) obj;
        // Identity comparison is enough because textState is an enum constant.
        if (this.textState != actionButtonState.textState) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.url, (Object) actionButtonState.url);
    }

    public final int hashCode() {
        int hashCode = this.textState.hashCode();
        String str = this.url;
        // A null url adds 0, so (NONE, null) hashes to NONE's hash times 31.
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ActionButtonState(textState=" + this.textState + ", url=" + this.url + ')';
    }
}
