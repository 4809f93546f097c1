/*
 * Immutable holder for one signed-in user's profile: first and last name, email, a user type, an
 * avatar URL and a background colour. Instances compare, hash and print by all six fields, so two
 * separately built objects with the same values are interchangeable as map keys or in equality
 * checks.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentUser {
    /**
     * Only type is checked; passing null for it throws at once, while the five string fields may
     * be null and stay null.
     */
    public CurrentUser(String firstName, String lastName, String email, UserType type, String avatarUrl, String backgroundColor) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.type = type;
        this.avatarUrl = avatarUrl;
        this.backgroundColor = backgroundColor;
    }

    public final String firstName;
    public final String lastName;
    public final String email;
    public final UserType type;
    public final String avatarUrl;
    public final String backgroundColor;

    /**
     * Field-by-field comparison in declaration order, stopping at the first difference;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentUser)) {
            return false;
        }
        CurrentUser currentUser = (CurrentUser) obj;
        if (!Intrinsics.areEqual(this.firstName, currentUser.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, currentUser.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, currentUser.email)) {
            return false;
        }
        // The type is compared by identity, not equals, so only the same instance counts as a
        // match.
        if (this.type != currentUser.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, currentUser.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, currentUser.backgroundColor)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six field hashes in declaration order with multiplier 31, using 0 for a null
     * string. With every string null and a type hash of t, the result is t*31*31 = 961t. Overflow
     * wraps silently.
     */
    public final int hashCode() {
        String firstName = this.firstName;
        int firstNameHash = firstName == null ? 0 : firstName.hashCode();
        String lastName = this.lastName;
        int lastNameHash = lastName == null ? 0 : lastName.hashCode();
        String email = this.email;
        int emailHash = email == null ? 0 : email.hashCode();
        int typeHash = this.type.hashCode();
        String avatarUrl = this.avatarUrl;
        int avatarUrlHash = avatarUrl == null ? 0 : avatarUrl.hashCode();
        String backgroundColor = this.backgroundColor;
        return (((((((((firstNameHash * 31) + lastNameHash) * 31) + emailHash) * 31) + typeHash) * 31) + avatarUrlHash) * 31) + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    }

    /**
     * Produces a fixed layout such as "CurrentUser(firstName=..., ..., backgroundColor=...)",
     * printing null fields as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentUser(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(')');
        return sb.toString();
    }
}
