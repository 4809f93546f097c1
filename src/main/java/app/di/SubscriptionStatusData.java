/*
 * Bundles a service state, license information, offering details and an EntsOffering into one
 * value object whose fields are all nullable. None of the four fields is null-checked, and equals
 * and hashCode accept null in each, with a null field hashing as 0. Two nested mutable classes,
 * EntsOffering and its Vpn, carry a single enabled flag, and changing it after construction
 * changes their equality and hash.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatusData {
    public final ServiceState subscriptionStatus;
    public final License expirationInfo;
    public final OfferingDetails offering;
    public final EntsOffering entsOffering;

    public SubscriptionStatusData(ServiceState subscriptionStatus, License expirationInfo, OfferingDetails offering, EntsOffering entsOffering) {
        super();
        this.subscriptionStatus = subscriptionStatus;
        this.expirationInfo = expirationInfo;
        this.offering = offering;
        this.entsOffering = entsOffering;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SubscriptionStatusData))
            return false;
        SubscriptionStatusData that = (SubscriptionStatusData) other;
        // The service state is compared by reference with != rather than equals, so only the same
        // ServiceState instance, or two nulls, count as equal.
        if (this.subscriptionStatus != that.subscriptionStatus)
            return false;
        // areEqual treats two nulls as equal and a null against a non-null value as unequal.
        if (!Intrinsics.areEqual(this.expirationInfo, that.expirationInfo))
            return false;
        if (!Intrinsics.areEqual(this.offering, that.offering))
            return false;
        if (!Intrinsics.areEqual(this.entsOffering, that.entsOffering))
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ServiceState serviceState = this.subscriptionStatus;
        // Null parts add 0, so an object with all four fields null hashes to 0; otherwise each
        // step multiplies by 31 before adding the next field.
        int iHashCode = (serviceState == null ? 0 : serviceState.hashCode()) * 31;
        License license = this.expirationInfo;
        int iHashCode2 = (iHashCode + (license == null ? 0 : license.hashCode())) * 31;
        OfferingDetails offeringDetails = this.offering;
        int iHashCode3 = (iHashCode2 + (offeringDetails == null ? 0 : offeringDetails.hashCode())) * 31;
        EntsOffering entsOffering = this.entsOffering;
        return iHashCode3 + (entsOffering != null ? entsOffering.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionStatusData(subscriptionStatus=");
        sb.append(this.subscriptionStatus);
        sb.append(", expirationInfo=");
        sb.append(this.expirationInfo);
        sb.append(", offering=");
        sb.append(this.offering);
        sb.append(", entsOffering=");
        sb.append(this.entsOffering);
        sb.append(')');
        return sb.toString();
    }

    public static final class EntsOffering {
        /**
         * The implicit constructor leaves this null until it is assigned; equals accepts null
         * here, but hashCode calls vpn.hashCode() and so needs vpn set.
         */
        public Vpn vpn;

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof EntsOffering))
                return false;
            EntsOffering that = (EntsOffering) other;
            if (!Intrinsics.areEqual(this.vpn, that.vpn))
                return false;
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.vpn.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("EntsOffering(vpn=");
            sb.append(this.vpn);
            sb.append(')');
            return sb.toString();
        }

        public static final class Vpn {
            /**
             * Public and mutable: flipping it after a Vpn is used as a hash key changes its hash
             * from 1 to 0 or back.
             */
            public boolean enabled;

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this == other)
                    return true;
                if (!(other instanceof Vpn))
                    return false;
                Vpn that = (Vpn) other;
                return this.enabled == that.enabled;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return this.enabled ? 1 : 0;
            }

            @Override // java.lang.Object
            public final String toString() {
                StringBuilder sb = new StringBuilder("Vpn(enabled=");
                sb.append(this.enabled);
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
