/*
 * Callback that converts a members response envelope into MemberDetails objects and appends them
 * to a list owned by the caller. A null envelope, payload or member list adds nothing. A missing
 * userUuid and missing avatar fields are filled from GroupRepository.lookupText, keyed by a
 * field-path string, while a null avatar stays null.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.frea.MemberDetails
import com.telteno.ucf.pedestal.interfaces.frea.UserAvatar

internal class MemberDetailsMapper(
    private val members: MutableList<MemberDetails>,
    private val repo: GroupRepository
) : (MembersResponse.Envelope?, Any?) -> Unit {

    /**
     * The second argument is ignored.
     */
    override fun invoke(response: MembersResponse.Envelope?, extra: Any?) {
        val dataList: List<MembersResponse.Member>? = response?.payload?.members
        val mapped = (dataList ?: emptyList())
            .map { member ->
                MemberDetails(
                    firstName = member.firstName,
                    lastName = member.lastName,
                    email = member.email,
                    phone = member.phone,
                    role = member.role,
                    userUuid = member.userUuid ?: GroupRepository.lookupText("Member.userUuid"),
                    status = member.status,
                    avatar = member.avatar?.let {
                        UserAvatar(
                            id = it.avatarId
                                ?: GroupRepository.lookupText("avatar.avatarId.avatarId"),
                            svg = it.formats?.svg
                                ?: GroupRepository.lookupText("avatar.formats.svg"),
                            png = it.formats?.png
                                ?: GroupRepository.lookupText("avatar.formats.png"),
                            backgroundColor = it.backgroundColor
                                ?: GroupRepository.lookupText("avatar.backgroundColor")
                        )
                    }
                )
            }

        // The list is appended to, not cleared, so repeated invocations keep adding members and
        // can add duplicates.
        members.addAll(mapped)
    }
}
