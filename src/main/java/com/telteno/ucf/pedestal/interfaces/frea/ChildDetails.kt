/*
 * Holds one child's profile: its uuid, display name, age group and avatar, all required and
 * non-null.
 */
package com.telteno.ucf.pedestal.interfaces.frea

data class ChildDetails(
    val profileUuid: String, //uuid
    val name: String,
    val ageGroup: AgeGroup,
    val avatar: UserAvatar,
) {
    enum class AgeGroup {
        CHILD_AGE_GROUP_01,
        CHILD_AGE_GROUP_02,
        CHILD_AGE_GROUP_03,
        CHILD_AGE_GROUP_04,
        CHILD_AGE_GROUP_05,
        UNKNOWN
    }
}
