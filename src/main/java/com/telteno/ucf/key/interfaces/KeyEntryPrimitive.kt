/*
 * Models a stored key entry: login, card details, notes and password history, with every field
 * optional. Its three dates and each history change date are kept as raw JSON primitives, so
 * decoding accepts any number form. Getters turn those primitives into longs. Secondary
 * constructors take longs and wrap them, so code builds entries from plain numbers while
 * serialization still writes the primitives.
 */
package com.telteno.ucf.key.interfaces

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Every property has a default, so decoding needs none of these keys. A missing date becomes
 * JsonNull.
 */
@Serializable
data class KeyEntryPrimitive(
    val id: String? = null,
    val rev: Int? = null,
    val del: Int? = null,
    @SerialName("createdDate")
    val maybeFloatCreatedDate: JsonPrimitive = JsonNull,
    @SerialName("modifiedDate")
    val maybeFloatModifiedDate: JsonPrimitive = JsonNull,
    @SerialName("passwordModifiedDate")
    val maybeFloatPasswordModifiedDate: JsonPrimitive = JsonNull,
    val type: Int? = null,
    val service: String? = null,
    val style: String? = null,
    val color: String? = null,
    val username: String? = null,
    val password: String? = null,
    val creditNumber: String? = null,
    val creditCvv: String? = null,
    val creditExpiry: String? = null,
    val url: String? = null,
    val notes: String? = null,
    val passwordList: List<PasswordItemPrimitive>? = null,
    val favorite: Long? = null,
    val autofillAndroid: String? = null,
    val autofilliOS: String? = null,
    val creditNumberPresent: Boolean? = null,
    val passwordPresent: Boolean? = null,


    ) {
    // Dates are kept as raw JSON primitives; these read them as longs, or null when not a long.
    val createdDate: Long? get() = maybeFloatCreatedDate.longOrNull
    /**
     * The value is read through the content's long parse, so 1700 gives 1700, while 1700.5 and
     * JsonNull both give null.
     */
    val modifiedDate: Long? get() = maybeFloatModifiedDate.longOrNull
    val passwordModifiedDate: Long? get() = maybeFloatPasswordModifiedDate.longOrNull

    /**
     * Wraps each long date in a JsonPrimitive. A null long becomes JsonNull, so it reads back as
     * null. The other arguments pass through in the primary constructor's order.
     */
    constructor(
        id: String? = null, rev: Int? = null, del: Int? = null, createdDate: Long? = null,
        modifiedDate: Long? = null, passwordModifiedDate: Long? = null,
        type: Int? = null, service: String? = null, style: String? = null, color: String? = null,
        username: String? = null,
        password: String? = null, creditNumber: String? = null, creditCvv: String? = null,
        creditExpiry: String? = null,
        url: String? = null, notes: String? = null, passwordList: List<PasswordItemPrimitive>? = null,
        favorite: Long? = null, autofillAndroid: String? = null, autofilliOS: String? = null,
        creditNumberPresent: Boolean? = null, passwordPresent: Boolean? = null
    ) : this(
        id, rev, del,
        JsonPrimitive(createdDate),
        JsonPrimitive(modifiedDate),
        JsonPrimitive(passwordModifiedDate),
        type, service, style, color, username, password, creditNumber, creditCvv, creditExpiry,
        url, notes, passwordList, favorite, autofillAndroid, autofilliOS,
        creditNumberPresent, passwordPresent
    )

    /**
     * One history entry. Unlike the outer class, neither property has a default.
     */
    @Serializable
    data class PasswordItemPrimitive(
        val password: String?,
        @SerialName("changedate") val maybeFloatChangeDate: JsonPrimitive
    ) {
        // Same rule as the entry dates: only a whole-number primitive yields a value, and anything
        // else gives null.
        val changedate: Long? get() = maybeFloatChangeDate.longOrNull
        constructor(password: String?, changedate: Long?) : this(
            password, JsonPrimitive(changedate))
    }
}
