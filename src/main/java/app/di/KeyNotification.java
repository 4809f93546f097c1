/*
 * Value object pairing a NotificationReason with a ResultCode, with equality, hashing and text
 * form all derived from those two fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class KeyNotification {
   private final NotificationReason reason;
   private final ResultCode result;

   public KeyNotification(NotificationReason reason, ResultCode result) {
      // Both fields must be non-null, which lets equals compare with == and hashCode call hashCode
      // without null checks.
      Intrinsics.checkNotNullParameter(reason, "reason");
      Intrinsics.checkNotNullParameter(result, "result");
      this.reason = reason;
      this.result = result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyNotification)) {
         return false;
      } else {
         KeyNotification notification = (KeyNotification) other;
         return this.reason == notification.reason && this.result == notification.result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes both fields in the same way equals compares them, so equal notifications always
      // hash equal.
      return this.reason.hashCode() * 31 + this.result.hashCode();
   }

   @Override
   public final String toString() {
      return "KeyNotification(reason=" + this.reason + ", result=" + this.result + ')';
   }
}
