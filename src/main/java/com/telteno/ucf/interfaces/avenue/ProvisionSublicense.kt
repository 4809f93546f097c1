/*
 * Holds seven mutable, nullable values, each defaulting to null, so an instance can be built empty
 * and filled later.
 */
package com.telteno.ucf.interfaces.avenue

/**
 * Being a data class, its equals, hashCode and copy use all seven properties.
 */
data class ProvisionSublicense(
    var shared_secret_privacy: String? = null,
    var user_uuid: String? = null,
    var license_uuid_privacy: String? = null,
    var user_client_uuid: String? = null,
    var profile_uuid: String? = null,
    var profile_user_type: String? = null,
    var has_profile: Boolean? = null
)
