/*
 * Value holder pairing a nullable string id with a nullable bedtime end time, used where a card
 * title needs both. It compares and hashes by both fields, so equal pairs behave as the same map
 * or set key.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureCardTitleDescriptionData {
   final Integer bedtimeEndTime;
   final Integer stringId;

   public FeatureCardTitleDescriptionData(Integer stringId, Integer bedtimeEndTime) {
      this.stringId = stringId;
      this.bedtimeEndTime = bedtimeEndTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeatureCardTitleDescriptionData)) {
         return false;
      } else {
         FeatureCardTitleDescriptionData that = (FeatureCardTitleDescriptionData)other;
         if (!Intrinsics.areEqual(this.stringId, that.stringId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bedtimeEndTime, that.bedtimeEndTime)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer value = this.stringId;
      int bedtimeEndTimeHash = 0;
      int stringIdHash;
      if (value == null) {
         stringIdHash = 0;
      } else {
         stringIdHash = value.hashCode();
      }

      value = this.bedtimeEndTime;
      if (value != null) {
         bedtimeEndTimeHash = value.hashCode();
      }

      return stringIdHash * 31 + bedtimeEndTimeHash;
   }

   @Override
   public final String toString() {
      return "FamilyRulesFeatureCardTitleDescriptionData(stringId=" + this.stringId + ", bedtimeEndTime=" + this.bedtimeEndTime + ')';
   }
}
