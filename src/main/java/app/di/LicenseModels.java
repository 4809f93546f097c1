/*
 * Holds immutable value types for licence data. License has an expiry and a state,
 * LicenseClientData has identifiers and a Features set, and Features has eleven on/off Feature
 * flags. Each type compares its fields one by one using Kotlin's Intrinsics.areEqual, which treats
 * two nulls as equal and otherwise calls equals. Each also has a hashCode that folds field hashes
 * with the multiplier 31, using 0 for null, and a toString that lists every field. Equality and
 * hashing nest: LicenseClientData compares its Features, which compares each Feature's boolean.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts only as a namespace for the nested static classes; it has no state of its own.
 */
public final class LicenseModels {
    /**
     * A pair of nullable strings compared and hashed by value; the expiry text is kept as given,
     * not parsed.
     */
    public final static class License {
        private final String expires;
        private final String state;

        public License(String expires, String state) {
            this.expires = expires;
            this.state = state;
        }

        @Override
        public final boolean equals(final Object other) {
            // The same reference short-circuits to true; otherwise the other object must be a
            // License and both strings must match, with null matching only null.
            if (this == other)
                return true;
            // instanceof also rejects null, so equals(null) returns false.
            if (!(other instanceof License))
                return false;
            if (!Intrinsics.areEqual((Object) this.expires, (Object) ((License) other).expires))
                return false;
            if (!Intrinsics.areEqual((Object) this.state, (Object) ((License) other).state))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            String expires = this.expires;
            int expiresHash = (expires != null ? expires.hashCode() : 0);
            String state = this.state;
            int stateHash = (state != null ? state.hashCode() : 0);
            // The two fields fold as expires*31 + state, so expires null and state "a" give 0*31 +
            // 97 = 97.
            return expiresHash * 31 + stateHash;
        }

        @Override
        public final String toString() {
            // Nulls print as the word null, e.g. License(expires=null, state=active).
            return "License(expires=" + (Object) this.expires + ", state="
                    + (Object) this.state + ")";
        }
    }

    /**
     * Bundles client identifiers with the Features set; all five fields may be null, including the
     * boxed productId.
     */
    public final static class LicenseClientData {
        private final String fcmSenderId;
        private final Features features;
        private final String productVariant;
        private final Integer productId;
        private final String tenantId;

        public LicenseClientData(String fcmSenderId, Features features, String productVariant, Integer productId,
                String tenantId) {
            this.fcmSenderId = fcmSenderId;
            this.features = features;
            this.productVariant = productVariant;
            this.productId = productId;
            this.tenantId = tenantId;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other)
                return true;
            if (!(other instanceof LicenseClientData))
                return false;
            // Fields are compared in declaration order and the first mismatch returns false;
            // features is compared through Features.equals.
            if (!Intrinsics.areEqual((Object) this.fcmSenderId,
                    (Object) ((LicenseClientData) other).fcmSenderId))
                return false;
            if (!Intrinsics.areEqual(this.features, ((LicenseClientData) other).features))
                return false;
            if (!Intrinsics.areEqual((Object) this.productVariant,
                    (Object) ((LicenseClientData) other).productVariant))
                return false;
            // productId is a boxed Integer, so areEqual compares values rather than references,
            // and two nulls count as equal.
            if (!Intrinsics.areEqual(this.productId, ((LicenseClientData) other).productId))
                return false;
            if (!Intrinsics.areEqual((Object) this.tenantId,
                    (Object) ((LicenseClientData) other).tenantId))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Each nullable field contributes its own hashCode or 0, matching how equals treats
            // null.
            String fcmSenderId = this.fcmSenderId;
            int fcmSenderIdHash = (fcmSenderId != null ? fcmSenderId.hashCode() : 0);
            Features features = this.features;
            int featuresHash = (features != null ? features.hashCode() : 0);
            String productVariant = this.productVariant;
            int productVariantHash = (productVariant != null ? productVariant.hashCode() : 0);
            Integer productId = this.productId;
            int productIdHash = (productId != null ? productId.hashCode() : 0);
            String tenantId = this.tenantId;
            int tenantIdHash = (tenantId != null ? tenantId.hashCode() : 0);
            // The five hashes fold left to right, multiplying by 31 at each step; int overflow
            // simply wraps, so the result can be negative.
            return (((fcmSenderIdHash * 31 + featuresHash) * 31 + productVariantHash) * 31 + productIdHash) * 31
                    + tenantIdHash;
        }

        @Override
        public final String toString() {
            // The nested Features prints with its own toString, so the whole flag list appears
            // inline.
            return "LicenseClientData(fcmSenderId=" + (Object) this.fcmSenderId
                    + ", features=" + (Object) this.features + ", productVariant="
                    + (Object) this.productVariant + ", productId="
                    + (Object) this.productId + ", tenantId=" + (Object) this.tenantId + ")";
        }

        /**
         * Eleven Feature flags, any of which may be null; equality and hashing cover every one.
         */
        public final static class Features {
            private final Feature vpn;
            private final Feature antiVirus;
            private final Feature bankingProtection;
            private final Feature browsingProtection;
            private final Feature contentControl;
            private final Feature timeLimits;
            private final Feature vpnAll;
            private final Feature vpnChild;
            private final Feature passwordManagement;
            private final Feature passwordSync;
            private final Feature identityProtection;

            public Features(Feature vpn, Feature antiVirus, Feature bankingProtection, Feature browsingProtection,
                    Feature contentControl, Feature timeLimits, Feature vpnAll, Feature vpnChild,
                    Feature passwordManagement, Feature passwordSync, Feature identityProtection) {
                this.vpn = vpn;
                this.antiVirus = antiVirus;
                this.bankingProtection = bankingProtection;
                this.browsingProtection = browsingProtection;
                this.contentControl = contentControl;
                this.timeLimits = timeLimits;
                this.vpnAll = vpnAll;
                this.vpnChild = vpnChild;
                this.passwordManagement = passwordManagement;
                this.passwordSync = passwordSync;
                this.identityProtection = identityProtection;
            }

            @Override
            public final boolean equals(Object other) {
                // Flags are compared in declaration order, from vpn to identityProtection,
                // stopping at the first difference.
                if (this == other) {
                    return true;
                } else if (!(other instanceof Features)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vpn, ((Features) other).vpn)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.antiVirus, ((Features) other).antiVirus)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bankingProtection, ((Features) other).bankingProtection)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.browsingProtection, ((Features) other).browsingProtection)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.contentControl, ((Features) other).contentControl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.timeLimits, ((Features) other).timeLimits)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vpnAll, ((Features) other).vpnAll)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vpnChild, ((Features) other).vpnChild)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.passwordManagement, ((Features) other).passwordManagement)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.passwordSync, ((Features) other).passwordSync)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.identityProtection, ((Features) other).identityProtection)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // A disabled Feature and a null both hash to 0, so they collide in hashCode while
                // equals still tells them apart.
                Feature vpn = this.vpn;
                int vpnHash = (vpn != null ? vpn.hashCode() : 0);
                Feature antiVirus = this.antiVirus;
                int antiVirusHash = (antiVirus != null ? antiVirus.hashCode() : 0);
                Feature bankingProtection = this.bankingProtection;
                int bankingProtectionHash = (bankingProtection != null ? bankingProtection.hashCode() : 0);
                Feature browsingProtection = this.browsingProtection;
                int browsingProtectionHash = (browsingProtection != null ? browsingProtection.hashCode() : 0);
                Feature contentControl = this.contentControl;
                int contentControlHash = (contentControl != null ? contentControl.hashCode() : 0);
                Feature timeLimits = this.timeLimits;
                int timeLimitsHash = (timeLimits != null ? timeLimits.hashCode() : 0);
                Feature vpnAll = this.vpnAll;
                int vpnAllHash = (vpnAll != null ? vpnAll.hashCode() : 0);
                Feature vpnChild = this.vpnChild;
                int vpnChildHash = (vpnChild != null ? vpnChild.hashCode() : 0);
                Feature passwordManagement = this.passwordManagement;
                int passwordManagementHash = (passwordManagement != null ? passwordManagement.hashCode() : 0);
                Feature passwordSync = this.passwordSync;
                int passwordSyncHash = (passwordSync != null ? passwordSync.hashCode() : 0);
                Feature identityProtection = this.identityProtection;
                int identityProtectionHash = (identityProtection != null ? identityProtection.hashCode() : 0);
                // With only identityProtection enabled the result is 1, because it is added last
                // without a multiplier. With only vpn enabled it is 1 multiplied by 31 ten times,
                // which wraps past the int range.
                return (((((((((vpnHash * 31 + antiVirusHash) * 31 + bankingProtectionHash) * 31
                        + browsingProtectionHash) * 31 + contentControlHash) * 31 + timeLimitsHash) * 31 + vpnAllHash)
                        * 31 + vpnChildHash) * 31 + passwordManagementHash) * 31 + passwordSyncHash) * 31
                        + identityProtectionHash;
            }

            @Override
            public final String toString() {
                // Each flag prints as Feature(enabled=true) or Feature(enabled=false), or as null
                // when absent.
                return "Features(vpn=" + (Object) this.vpn + ", antiVirus="
                        + (Object) this.antiVirus + ", bankingProtection="
                        + (Object) this.bankingProtection + ", browsingProtection="
                        + (Object) this.browsingProtection + ", contentControl="
                        + (Object) this.contentControl + ", timeLimits=" + (Object) this.timeLimits
                        + ", vpnAll=" + (Object) this.vpnAll + ", vpnChild="
                        + (Object) this.vpnChild + ", passwordManagement="
                        + (Object) this.passwordManagement + ", passwordSync="
                        + (Object) this.passwordSync + ", identityProtection="
                        + (Object) this.identityProtection + ")";
            }

            /**
             * Wraps one boolean; two Features are equal exactly when their enabled values match.
             */
            public final static class Feature {
                private final boolean enabled;

                public Feature(boolean enabled) {
                    this.enabled = enabled;
                }

                @Override
                public final boolean equals(final Object other) {
                    if (this == other)
                        return true;
                    if (!(other instanceof Feature))
                        return false;
                    // Only the boolean matters; the identity check above just avoids the cast for
                    // the same object.
                    return this.enabled == ((Feature) other).enabled;
                }

                @Override
                public final int hashCode() {
                    // The hash is 1 when enabled and 0 when disabled.
                    boolean enabled = this.enabled;
                    if (enabled) {
                        enabled = true;
                    }
                    return enabled ? 1 : 0;
                }

                @Override
                public final String toString() {
                    return "Feature(enabled=" + this.enabled + ")";
                }
            }
        }
    }
}
