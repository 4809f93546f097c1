/*
 * Groups seven offering parts into one immutable value: five plain Offering parts, one
 * PrivacyOffering and one KeyOffering. The public constructor calls the private byte constructor,
 * which builds each part from that part's own byte constructor and passes them to the private
 * seven-part constructor, and that constructor rejects null parts. equals, hashCode and toString
 * then walk the parts in the same declared order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class OfferingDetails {
    public final Offering antivirus;
    public final PrivacyOffering privacy;
    public final Offering appControl;
    public final Offering contentBlocking;
    public final Offering bankingProtection;
    public final KeyOffering key;
    public final Offering idp;

    /**
     * Builds each part fresh with its byte constructor, so no two OfferingDetails objects share
     * part instances.
     */
    private OfferingDetails(byte b) {
        this(new Offering((byte) 0), new PrivacyOffering((byte) 0), new Offering((byte) 0), new Offering((byte) 0), new Offering((byte) 0), new KeyOffering((byte) 0), new Offering((byte) 0));
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OfferingDetails))
            return false;
        OfferingDetails that = (OfferingDetails) other;
        // Intrinsics.areEqual is a null-tolerant equals, so each check defers to the part's own
        // equals, and the first differing part ends the comparison.
        if (!Intrinsics.areEqual(this.antivirus, that.antivirus))
            return false;
        if (!Intrinsics.areEqual(this.privacy, that.privacy))
            return false;
        if (!Intrinsics.areEqual(this.appControl, that.appControl))
            return false;
        if (!Intrinsics.areEqual(this.contentBlocking, that.contentBlocking))
            return false;
        if (!Intrinsics.areEqual(this.bankingProtection, that.bankingProtection))
            return false;
        if (!Intrinsics.areEqual(this.key, that.key))
            return false;
        if (!Intrinsics.areEqual(this.idp, that.idp))
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the seven part hashes left to right as h = h * 31 + part, with no null guard
        // because the constructor rejects null parts; for example, all-false parts hash to 0 each,
        // including PrivacyOffering's 0 * 31 + 0, so the whole result is 0.
        return (((((((((((this.antivirus.hashCode() * 31) + this.privacy.hashCode()) * 31) + this.appControl.hashCode()) * 31) + this.contentBlocking.hashCode()) * 31) + this.bankingProtection.hashCode()) * 31) + this.key.hashCode()) * 31) + this.idp.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfferingDetails(antivirus=");
        sb.append(this.antivirus);
        sb.append(", privacy=");
        sb.append(this.privacy);
        sb.append(", appControl=");
        sb.append(this.appControl);
        sb.append(", contentBlocking=");
        sb.append(this.contentBlocking);
        sb.append(", bankingProtection=");
        sb.append(this.bankingProtection);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", idp=");
        sb.append(this.idp);
        sb.append(')');
        return sb.toString();
    }

    private OfferingDetails(Offering antivirus, PrivacyOffering privacy, Offering appControl, Offering contentBlocking, Offering bankingProtection, KeyOffering key, Offering idp) {
        super();
        // Each check fails with an exception naming the parameter before any field is assigned, so
        // a half-filled object is never created.
        Intrinsics.checkNotNullParameter(antivirus, "antivirus");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        Intrinsics.checkNotNullParameter(contentBlocking, "contentBlocking");
        Intrinsics.checkNotNullParameter(bankingProtection, "bankingProtection");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(idp, "idp");
        this.antivirus = antivirus;
        this.privacy = privacy;
        this.appControl = appControl;
        this.contentBlocking = contentBlocking;
        this.bankingProtection = bankingProtection;
        this.key = key;
        this.idp = idp;
    }

    public OfferingDetails() {
        this((byte) 0);
    }
}
