/*
 * Holds a nested status record: top-level profile, platform and status fields plus mobile,
 * activation and VPN sections, each a nested data class. Only the four top-level scalar fields
 * carry FieldPath annotations, which apply to their backing fields and give each a dotted path.
 */
package com.telteno.ucf.interfaces.dis

import app.di.FieldPath

/**
 * current_profile and profile_version are mutable and nullable. If platform and full_status are
 * omitted, they take the defaults 8 and true.
 */
data class DisPsbStatusUpstream(

    @field:FieldPath(path = "common.profile_management.current_profile")
    var current_profile: String?,
    @field:FieldPath(path = "common.profile_management.profile_version")
    var profile_version: String?,
    @field:FieldPath(path = "platform.platform")
    val platform: Int = 8,
    @field:FieldPath(path = "status.full_status")
    val full_status: Boolean = true,

    val mobile: Mobile,
    val mobile_activation: MobileActivation?,
    val vpn: Vpn
) {

    data class Mobile(
        val product: Product,
        val device: Device
    ) {
        data class Product(val version: String)

        data class Device(
            val model: String, val os_name: String, val os_version: String,
            val os_build_number: String
        )
    }

    /**
     * Every field here may be null, and the parent's mobile_activation reference may itself be
     * null.
     */
    data class MobileActivation(
        val first_name: String?,
        val last_name: String?,
        val email: String?,
        val alias: String?
    )

    /**
     * Only config is required; connection and stats may be null.
     */
    data class Vpn(val config: Config, val connection: Connection?, val stats: Stats?) {
        data class Config(val features: Features) {
            data class Features(
                val anti_tracking: Boolean?,
                val anti_virus: Boolean?,
                val metered_scan: Boolean?,
                val browsing_protection: Boolean?,
                val browsing_protection_https: Boolean?
            )
        }

        /**
         * status is the only field here that cannot be null.
         */
        data class Connection(
            val site: String?,
            val status: String,
            val timestamp: Long?
        )

        data class Stats(
            val anti_tracking: Long?,
            val browsing_protection: Long?,
            val traffic: Long?
        )
    }
}
