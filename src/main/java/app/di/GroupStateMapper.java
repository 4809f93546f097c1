/*
 * Builds a CurrentUser for the signed-in identity from group data and posts it as a Success on the
 * owning view model's result. The type of myUuids picks the branch: a member is looked up in
 * members by user uuid, a child in children by profile uuid, and the group owner is looked up in
 * members by owner uuid. Any other type, or a missing member or child entry, posts Success(null).
 * Returns Unit in every case.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.frea.ChildDetails;
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import com.telteno.ucf.pedestal.interfaces.frea.MemberDetails;
import com.telteno.ucf.pedestal.interfaces.frea.UserAvatar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class GroupStateMapper extends Lambda
        implements Function1 {
    private FreaGroupViewModel owner;

    @Override
    public final Object invoke(Object p1) {
        FreaGroupData freaGroupData = (FreaGroupData) p1;
        Intrinsics.checkNotNullParameter(freaGroupData, "group");
        CurrentUser userProfile = null;
        switch (freaGroupData.getMyUuids().getType()) {
            case MEMBER: {
                // The owner entry only supplies the avatar background colour; the member's own
                // entry supplies names, email and the PNG URL.
                FreaGroupData.Member owner = (FreaGroupData.Member) freaGroupData.getMembers().get(freaGroupData.getOwnerUuid());
                MemberDetails ownerMemberDetails = owner != null ? owner.getDetailData() : null;
                FreaGroupData.Member self = (FreaGroupData.Member) freaGroupData.getMembers().get(freaGroupData.getMyUuids().getUserUuid());
                MemberDetails selfMemberDetails = self != null ? self.getDetailData() : null;
                if (selfMemberDetails != null) {
                    String firstName = selfMemberDetails.getFirstName();
                    String lastName = selfMemberDetails.getLastName();
                    // The email is filled in only when getUsingFsIdp is true; otherwise it is the
                    // empty string, not null.
                    String email = freaGroupData.getUsingFsIdp() ? selfMemberDetails.getEmailAddr() : "";
                    UserType userType = UserType.USER;
                    UserAvatar avatar = selfMemberDetails.getAvatar();
                    String pngUrl = avatar != null ? avatar.getPngUrl() : null;
                    String backgroundColor = null;
                    // The background colour comes from the owner's avatar, not the member's own,
                    // and stays null when the owner or the owner's avatar is absent.
                    if (ownerMemberDetails != null) {
                        UserAvatar ownerAvatar = ownerMemberDetails.getAvatar();
                        if (ownerAvatar != null) {
                            backgroundColor = ownerAvatar.getBackgroundColor();
                        }
                    }
                    userProfile = new CurrentUser(firstName, lastName, email, userType, pngUrl, backgroundColor);
                }
                break;
            }
            case CHILD: {
                FreaGroupData.Child child = (FreaGroupData.Child) freaGroupData.getChildren().get(freaGroupData.getMyUuids().getProfileUuid());
                ChildDetails detailData = child != null ? child.getDetailData() : null;
                if (detailData != null) {
                    String name = detailData.getName();
                    String email = null;
                    // For a child under FS IdP the email is the owner's address, and it stays null
                    // if the owner has no details; without FS IdP it is the empty string.
                    if (freaGroupData.getUsingFsIdp()) {
                        FreaGroupData.Member member = (FreaGroupData.Member) freaGroupData.getMembers().get(freaGroupData.getOwnerUuid());
                        MemberDetails memberDetails = member != null ? member.getDetailData() : null;
                        if (memberDetails != null) {
                            email = memberDetails.getEmailAddr();
                        }
                    } else {
                        email = "";
                    }
                    // A child has no last name. The avatar is dereferenced directly, so the
                    // child's details must carry an avatar or this line throws
                    // NullPointerException.
                    userProfile = new CurrentUser(name, null, email, UserType.CHILD_USER, detailData.getAvatar().getPngUrl(), detailData.getAvatar().getBackgroundColor());
                }
                break;
            }
            default:
                break;
        }
        // LiveData.setValue must be called on the main thread, so this mapper has to run there.
        FreaGroupViewModel.access$getLiveResult$p(this.owner).setValue(new Result.Success(userProfile));
        return Unit.INSTANCE;
    }

    GroupStateMapper(FreaGroupViewModel owner) {
        // Arity 1 matches the Function1 interface.
        super(1);
        this.owner = owner;
    }
}
