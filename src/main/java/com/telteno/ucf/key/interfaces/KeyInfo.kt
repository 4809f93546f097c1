/*
 * Holds key and account metadata as a flat record; kotlinx.serialization maps each property to a
 * field with exactly the same name.
 */
package com.telteno.ucf.key.interfaces

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws when any field is absent.
 */
@Serializable
data class KeyInfo(
    val BaseUrl: String,
    val BlobRevision: String,
    val CreationDate: String,
    val CreditCardCount: Int,
    val DeletedEntryCount: Int,
    val DeviceId: String,
    val LastSync: String,
    val LocalTicketCount: Int,
    val OS: String,
    val OperatorId: String,
    val PasswordCount: Int,
    val Pbkdf2Iterations: Int,
    val Premium: String,
    val SyncTicketCount: Int,
    val TenantId: String,
    val UserDataInitalized: String,
    val UserId: String,
    val VisibleEntryCount: Int
)
