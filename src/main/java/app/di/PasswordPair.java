/*
 * Holds an old and a new password as an immutable pair, compared, hashed and printed by both
 * fields in order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordPair {
    final String newPassword;
    final String oldPassword;

    public PasswordPair(String oldPassword, String newPassword) {
        // Both fields are non-null after construction, which lets hashCode call their hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordPair)) {
            return false;
        }
        PasswordPair passwordPair = (PasswordPair) other;
        // The fields are compared with equals, one at a time, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual((Object) this.oldPassword, (Object) passwordPair.oldPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.newPassword, (Object) passwordPair.newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The order matters: swapping old and new usually changes the hash, in line with equals
        // comparing each field in its own place.
        return this.oldPassword.hashCode() * 31 + this.newPassword.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PasswordPair(oldPassword=").append(this.oldPassword).append(", newPassword=").append(this.newPassword).append(')').toString();
    }
}
