/*
 * Holds a member's contact and profile fields, where only userUuid is required and every other
 * field may be null.
 */
package com.telteno.ucf.pedestal.interfaces.frea

data class MemberDetails(
    val firstName: String?,
    val lastName: String?,
    val emailAddr: String?,
    val username: String?,
    val phoneNumber: String?,

    val userUuid: String,        //uuid
    val profileUuid: String?,    //uuid
    val avatar: UserAvatar?,
)
