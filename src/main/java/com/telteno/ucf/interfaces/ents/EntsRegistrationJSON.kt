/*
 * Holds a region together with a nested client identifier and password pair, as immutable values.
 */
package com.telteno.ucf.interfaces.ents

data class EntsRegistrationJSON(
    val region: String,
    val credentials: EntsRegistrationJSON.Credentials
) {
    data class Credentials(
        val client_uuid: String,
        val client_password: String
    )
}
