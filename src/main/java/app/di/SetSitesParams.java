/*
 * Wraps the site list given to SitesAction; equality and hashCode follow the list contents, and
 * toString labels the field siteList.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SetSitesParams {
    final List<CosmosMergedValues.Common.VpnProtection.Sites.SiteItem> sites;

    public SetSitesParams(List<? extends CosmosMergedValues.Common.VpnProtection.Sites.SiteItem> list) {
        Intrinsics.checkNotNullParameter(list, "siteList");
        // The list is cast, not copied, so later changes to the caller's list show through sites.
        this.sites = (List<CosmosMergedValues.Common.VpnProtection.Sites.SiteItem>) list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSitesParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.sites, ((SetSitesParams) obj).sites);
    }

    @Override
    public final int hashCode() {
        return this.sites.hashCode();
    }

    @Override
    public final String toString() {
        return "SetSitesParams(siteList=" + this.sites + ')';
    }
}
