/*
 * Immutable error value that pairs an ErrorCode with an integer status and a message. The
 * constructor checks that code and message are not null. Equality, hashing and the text form all
 * use the three fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FreaError {

    public final FreaError.ErrorCode code;
    private final int status;
    public final String message;

    /**
     * Declaration order fixes each constant's ordinal, so inserting a constant in the middle
     * shifts the ordinals of every constant after it.
     */
    public enum ErrorCode {
        DUPLICATE_DEVICE_NAME,
        FAMILY_ERROR_MEMBER_ALREADY_ADDED,
        FAMILY_ERROR_MEMBER_BELONG_OTHER_GROUP,
        FAMILY_ERROR_MEMBER_INVALID_DETAILS_PHONE_NUMBER,
        FAMILY_ERROR_MEMBER_INVALID_DETAILS_EMAIL,
        FAMILY_ERROR_MEMBER_INVALID_DETAILS_NAME,
        GENERIC_ERROR,
        INVALID_DEVICE_NAME,
        INVALID_PHONE_NUMBER,
        NO_LICENSE_REMAINING,
        PROFILE_UUID_NOT_FOUND,
        SMS_LIMIT_REACHED,
        UNKNOWN_APP_ACCESS_ID,
        USER_NOT_FOUND_OR_HAS_BEEN_CHANGED,
        USER_UUID_NOT_FOUND,
        VALUE_ERROR,
        LOGIN_REQUIRED_ERROR,
        TOKEN_ERROR,
        GROUP_PERMISSION_ERROR,
        PERMISSION_ALLOW_ERROR,
        PERMISSION_DENY_ERROR,
        INTERNAL_SERVER_ERROR,
        RUNTIME_ERROR,
        UNKNOWN
    }

    /**
     * Rejects a null code or message with an exception from checkNotNullParameter. Status is taken
     * as given, including zero or negative values.
     */
    public FreaError(FreaError.ErrorCode code, int status, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.status = status;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreaError)) {
            return false;
        }
        FreaError freaError = (FreaError) other;
        if (this.code != freaError.code) {
            return false;
        }
        if (this.status != freaError.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, freaError.message)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (code*31 + status)*31 + message. For example, status 404 contributes 404*31 = 12524
     * before the message hash is added. An enum's hashCode is identity-based, so the result can
     * differ between runs.
     */
    public int hashCode() {
        return (((this.code.hashCode() * 31) + Integer.hashCode(this.status)) * 31) + this.message.hashCode();
    }

    public String toString() {
        return "FreaError(code=" + this.code + ", status=" + this.status + ", message=" + this.message + ')';
    }
}
