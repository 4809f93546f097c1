/*
 * Value holder for a status description made of three nullable Integers: a string id, a bedtime
 * start time and a remaining time. Instances compare and hash by all three fields, so two holders
 * built from equal values act as the same key in sets and maps. Any field may be null.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyRulesCardStatusDescriptionData {
   final Integer bedtimeStartTime;
   final Integer stringId;
   final Integer timeRemaining;

   public FamilyRulesCardStatusDescriptionData(Integer stringId, Integer bedtimeStartTime, Integer timeRemaining) {
      this.stringId = stringId;
      this.bedtimeStartTime = bedtimeStartTime;
      this.timeRemaining = timeRemaining;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FamilyRulesCardStatusDescriptionData)) {
         return false;
      } else {
         FamilyRulesCardStatusDescriptionData that = (FamilyRulesCardStatusDescriptionData)other;
         if (!Intrinsics.areEqual(this.stringId, that.stringId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bedtimeStartTime, that.bedtimeStartTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeRemaining, that.timeRemaining)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer value = this.stringId;
      int timeRemainingHash = 0;
      int stringIdHash;
      if (value == null) {
         stringIdHash = 0;
      } else {
         stringIdHash = value.hashCode();
      }

      value = this.bedtimeStartTime;
      int bedtimeStartTimeHash;
      if (value == null) {
         bedtimeStartTimeHash = 0;
      } else {
         bedtimeStartTimeHash = value.hashCode();
      }

      value = this.timeRemaining;
      if (value != null) {
         timeRemainingHash = value.hashCode();
      }

      return (stringIdHash * 31 + bedtimeStartTimeHash) * 31 + timeRemainingHash;
   }

   @Override
   public final String toString() {
      return "FamilyRulesCardStatusDescriptionStringData(stringId=" + this.stringId + ", bedtimeStartTime=" + this.bedtimeStartTime + ", timeRemaining=" + this.timeRemaining + ')';
   }
}
