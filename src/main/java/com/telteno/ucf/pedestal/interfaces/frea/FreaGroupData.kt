/*
 * Holds one snapshot of a family group: the owner, the current user's own identifiers, the
 * security and password subscriptions, and the members, children and devices, each keyed by
 * string. The `isOwner` and `isChild` flags are derived once, when the snapshot is built, from
 * `myUuids`. Only `Member` and `Child` carry a mutable `detailData`, so their details can be
 * filled in after the group exists.
 */
package com.telteno.ucf.pedestal.interfaces.frea

import java.util.Date

data class FreaGroupData(
    val ownerUuid: String,
    val myUuids: MyUuids,
    val securitySubscription: SecuritySubscription,
    val passwordSubscription: PasswordSubscription,
    val members: Map<String, Member>,
    val children: Map<String, Child>,
    val devices: Map<String, Device>,
    val operatorConfig: OperatorConfig?,
    val timestamp: Date,
    val usingFsIdp: Boolean
) {
    /**
     * `ownerUuid` is non-null, so a null `userUuid` always yields false; `copy()` builds a new
     * instance and recomputes this.
     */
    val isOwner: Boolean = myUuids.userUuid == ownerUuid
    /**
     * Only `CHILD` counts, so `MEMBER` and `UNKNOWN` both give false.
     */
    val isChild: Boolean = myUuids.type == MyUuids.ProfileType.CHILD

    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 milliseconds, the same unit as `Date.getTime()`.
     */
    companion object {
        // 2 hours
        const val CACHE_STALE_DURATION: Long = 2 * 60 * 60 * 1000L
    }

    data class MyUuids(
        val type: ProfileType,
        val userUuid: String?,
        val profileUuid: String?
    ) {
        enum class ProfileType {
            MEMBER,
            CHILD,
            UNKNOWN
        }
    }

    enum class LicenseStatus {
        VALID_CONTINUOUS,
        VALID_PREDEFINED,
        SUSPENDED,
        EXPIRING,
        EXPIRED,
        UNKNOWN
    }

    enum class DefaultAction {
        PURCHASE,
        HELP,
        UNKNOWN
    }

    data class SecuritySubscription(
        val trial: Boolean,
        val vpnFeature: Boolean,
        val licenseSize: Int,
        val remainingLicenseSize: Int,
        val status: LicenseStatus,
        val daysLeft: Int?,
        val expiryDate: Date?,
        val defaultAction: DefaultAction,
        val purchaseUrl: String,
        val helpUrl: String,
        val vpnUpsell: Boolean
    )

    data class PasswordSubscription(
        val trial: Boolean,
        val licenseSize: Int,
        val remainingLicenseSize: Int,
        val idpFeature: Boolean,
        val status: LicenseStatus,
        val daysLeft: Int?,
        val expiryDate: Date?,
        val defaultAction: DefaultAction,
        val purchaseUrl: String,
        val helpUrl: String
    )

    data class Device(
        val deviceType: DeviceType,
        val deviceName: String,
        val deviceStatus: DeviceStatus
    ) {
        enum class DeviceType {
            ANDROID,
            IOS,
            WINDOWS,
            MAC,
            UNKNOWN
        }

        enum class DeviceStatus {
            PROVISIONED,
            ACTIVATED,
            SUSPENDED,
            EXPIRED,
            UNKNOWN
        }
    }

    /**
     * `detailData` is a constructor property, so setting it changes this member's `equals` and
     * `hashCode`; mutating it while the member is a key in a set or map breaks lookups.
     */
    data class Member(
        val profileUuid: String?,
        val devices: Map<String, Device>,
        var detailData: MemberDetails?
    )

    data class Child(
        val devices: Map<String, Device>,
        var detailData: ChildDetails?
    )

    data class OperatorConfig(
        val familyRulesConfig: FamilyRulesConfig
    )

    data class FamilyRulesConfig(
        val enabled: Boolean
    )
}
