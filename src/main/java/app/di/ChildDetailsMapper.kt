/*
 * Converts a GetChildUserProfilesDetailsQuery result into ChildDetails records and appends them to
 * the caller's mutable list, so that list is shared state the caller reads after invoking. A null
 * data, getChildren or children value adds nothing. Each child's UUID, name, age group and avatar
 * fields are checked, and absent values go through FreaGroupSourceImpl.fieldMissing.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.frea.ChildDetails
import com.telteno.ucf.pedestal.interfaces.frea.UserAvatar

internal class ChildDetailsMapper(
    private val children: MutableList<ChildDetails>,
    private val config: FreaGroupSourceImpl,
) : (GetChildUserProfilesDetailsQuery.Data?, Any?) -> Unit {

    /**
     * Children are mapped in response order and added after any entries already in the list. For
     * example, two children in the response add two ChildDetails at the end. The age group must
     * equal one of the five exact lowercase strings, and any other value, including null, takes
     * the else branch.
     */
    override fun invoke(data: GetChildUserProfilesDetailsQuery.Data?, originalResponse: Any?) {
        // addAll appends rather than replaces, so invoking twice with the same response puts
        // duplicates into children.
        children.addAll(
            data?.getChildren?.children.orEmpty().map { child ->
                ChildDetails(
                    child.profileUuid
                        ?: FreaGroupSourceImpl.fieldMissing("Child.profileUuid"),
                    child.name
                        ?: FreaGroupSourceImpl.fieldMissing("Child.name"),
                    when (child.ageGroup) {
                        "child_age_group_01" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_01
                        "child_age_group_02" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_02
                        "child_age_group_03" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_03
                        "child_age_group_04" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_04
                        "child_age_group_05" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_05
                        else -> {
                            // Reports the missing field, then falls back to UNKNOWN
                            FreaGroupSourceImpl.fieldMissing("Child.ageGroup")
                            ChildDetails.AgeGroup.UNKNOWN
                        }
                    },
                    UserAvatar(
                        child.avatar?.avatarId
                            ?: FreaGroupSourceImpl.fieldMissing("avatar.avatarId.avatarId"),
                        child.avatar?.formats?.svg
                            ?: FreaGroupSourceImpl.fieldMissing("avatar.formats.svg"),
                        child.avatar?.formats?.png
                            ?: FreaGroupSourceImpl.fieldMissing("avatar.formats.png"),
                        child.avatar?.backgroundColor
                            ?: FreaGroupSourceImpl.fieldMissing("avatar.backgroundColor"),
                    ),
                )
            },
        )
    }
}
