package app.di

import com.telteno.ucf.pedestal.interfaces.frea.ChildDetails
import com.telteno.ucf.pedestal.interfaces.frea.UserAvatar

private class ChildDetailsMapper(
    private val children: MutableList<ChildDetails>,
    private val config: DoormanConfig,
) : (GetChildUserProfilesDetailsQuery.Data?, Any?) -> Unit {

    /**
     * A null data or absent children list adds nothing, and the list stays as it was.
     */
    override fun invoke(data: GetChildUserProfilesDetailsQuery.Data?, originalResponse: Any?) {
        // Results are appended, never replaced, so earlier entries in children remain.
        children.addAll(
            data?.children?.children.orEmpty().map { child ->
                ChildDetails(
                    child.profileUuid
                        ?: DoormanConfig.stringFieldMissing("Child.profileUuid"),
                    child.name
                        ?: DoormanConfig.stringFieldMissing("Child.name"),
                    when (child.ageGroup) {
                        "child_age_group_01" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_01
                        "child_age_group_02" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_02
                        "child_age_group_03" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_03
                        "child_age_group_04" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_04
                        "child_age_group_05" -> ChildDetails.AgeGroup.CHILD_AGE_GROUP_05
                        else -> {
                            // Reports the missing field, then falls back to UNKNOWN
                            DoormanConfig.stringFieldMissing("Child.ageGroup")
                            // Any other or null ageGroup string maps to UNKNOWN instead of failing
                            // the mapping.
                            ChildDetails.AgeGroup.UNKNOWN
                        }
                    },
                    UserAvatar(
                        child.avatar?.avatarId
                            ?: DoormanConfig.stringFieldMissing("avatar.avatarId.avatarId"),
                        child.avatar?.formats?.svg
                            ?: DoormanConfig.stringFieldMissing("avatar.formats.svg"),
                        child.avatar?.formats?.png
                            ?: DoormanConfig.stringFieldMissing("avatar.formats.png"),
                        child.avatar?.backgroundColor
                            ?: DoormanConfig.stringFieldMissing("avatar.backgroundColor"),
                    ),
                )
            },
        )
    }
}
