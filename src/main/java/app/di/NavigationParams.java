/*
 * Navigation request made of a required Destination and an optional Bundle of arguments, with
 * equality and hashing by value over both.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationParams {

    final Navigator.Destination target;
    final Bundle params;

    public NavigationParams(Navigator.Destination target) {
        // The single-argument form leaves params null.
        this(target, null);
    }

    public NavigationParams(Navigator.Destination target, Bundle params) {
        super();
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationParams)) {
            return false;
        }
        NavigationParams that = (NavigationParams) other;
        if (!Intrinsics.areEqual(this.target, that.target)) {
            return false;
        }
        // Bundle does not override equals, so two separate bundles with the same contents make the
        // params unequal.
        return Intrinsics.areEqual(this.params, that.params);
    }

    public final int hashCode() {
        int targetHash = this.target.hashCode();
        Bundle bundle = this.params;
        // A null bundle contributes 0, so a target hash of 7 with no params gives 7 * 31 + 0 =
        // 217.
        int paramsHash = bundle == null ? 0 : bundle.hashCode();
        return targetHash * 31 + paramsHash;
    }

    public final String toString() {
        return "NavigationParams(target=" + this.target + ", params=" + this.params + ')';
    }
}
