/*
 * Immutable value type pairing a required user type with an optional name, with equality, hashing
 * and text form derived from both fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final String name;
    public final UserType type;

    /**
     * type must not be null, but name may be null, and equals, hashCode and toString all allow for
     * that.
     */
    public UserProfile(UserType userType, String str) {
        Intrinsics.checkNotNullParameter(userType, "type");
        this.type = userType;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // type is compared by reference, and name is compared null-safely, so two profiles with
        // equal types and null names are equal.
        return this.type == userProfile.type && Intrinsics.areEqual((Object) this.name, (Object) userProfile.name);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode();
        String str = this.name;
        // A null name adds 0, so for a type whose hash is h the result is h * 31.
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "UserProfile(type=" + this.type + ", name=" + this.name + ')';
    }
}
