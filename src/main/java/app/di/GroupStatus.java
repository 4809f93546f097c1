package app.di;

/**
 * The current user's place in the family group: the profile's id, the group owner's id and the
 * user type, with further group details that a reset leaves empty.
 */
public final class GroupStatus {
    public final String profileId;
    public final String ownerId;
    public final Object group;
    public final UserType userType;
    public final Object owner;
    public final Object member;

    public GroupStatus(String profileId, String ownerId, Object group, UserType userType, Object owner, Object member) {
        this.profileId = profileId;
        this.ownerId = ownerId;
        this.group = group;
        this.userType = userType;
        this.owner = owner;
        this.member = member;
    }
}
