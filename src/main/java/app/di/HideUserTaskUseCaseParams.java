/*
 * Mutable parameter holder that pairs a UserTask with a hiddenUntil long; equality and hashing are
 * by value over both fields.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import kotlin.jvm.internal.Intrinsics;

public final class HideUserTaskUseCaseParams {

    public UserTask userTask;
    public long hiddenUntil;

    public final String toString() {
        return "HideUserTaskUseCaseParams(userTask=" + this.userTask + ", hiddenUntil=" + this
          .hiddenUntil + ')';
    }

    public HideUserTaskUseCaseParams() {
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HideUserTaskUseCaseParams)) {
            return false;
        } else {
            HideUserTaskUseCaseParams that = (HideUserTaskUseCaseParams) other;
            // areEqual accepts null, so two params with null userTask and the same hiddenUntil are
            // equal.
            if (!Intrinsics.areEqual(this.userTask, that.userTask)) {
                return false;
            } else {
                return this.hiddenUntil == that.hiddenUntil;
            }
        }
    }

    public final int hashCode() {
        // Calls userTask.hashCode directly, so userTask must be set before the object is hashed,
        // for example before it is used as a map key.
        return this.userTask.hashCode() * 31 + Long.hashCode(this.hiddenUntil);
    }
}
