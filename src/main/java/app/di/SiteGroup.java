/*
 * Holds a group's id, display name and list of site ids as a value object with null-checked fields
 * and field-by-field equality.
 */
package app.di;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SiteGroup {
    public final String id;
    public final String displayName;
    public final List<String> siteIds;

    public SiteGroup(String id, String displayName, List<String> siteIds) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(siteIds, "siteIds");
        this.id = id;
        this.displayName = displayName;
        // The caller's list is stored as given, so changing it later also changes this group's
        // equals and hashCode.
        this.siteIds = siteIds;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SiteGroup))
            return false;
        SiteGroup that = (SiteGroup) other;
        if (!Intrinsics.areEqual(this.id, that.id))
            return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName))
            return false;
        // List equality is element by element in order, so the same ids in a different order make
        // two groups unequal.
        if (!Intrinsics.areEqual(this.siteIds, that.siteIds))
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the three hashes as (id * 31 + displayName) * 31 + siteIds, in the same order
        // that equals checks them.
        return (this.id.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.siteIds.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivacySiteGroup(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", siteIds=");
        sb.append(this.siteIds);
        sb.append(')');
        return sb.toString();
    }
}
