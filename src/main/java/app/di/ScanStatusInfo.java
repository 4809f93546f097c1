/*
 * Holds one immutable snapshot of scan progress: file and app counts, a percentage and a state.
 * equals, hashCode and toString each cover all four fields, so two snapshots with the same values
 * compare equal and hash alike.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class ScanStatusInfo {
   public final int filesScanned;
   public final int appsScanned;
   public final float progressPercentage;
   public final ScanState state;

   public ScanStatusInfo(int filesScanned, int appsScanned, float progressPercentage, ScanState state) {
      // state must be non-null, since hashCode calls state.hashCode() without a check.
      Intrinsics.checkNotNull(state, "state");
      this.filesScanned = filesScanned;
      this.appsScanned = appsScanned;
      this.progressPercentage = progressPercentage;
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScanStatusInfo)) {
         return false;
      } else {
         ScanStatusInfo info = (ScanStatusInfo)other;
         if (this.filesScanned != info.filesScanned) {
            return false;
         } else if (this.appsScanned != info.appsScanned) {
            return false;
         } else {
            // Comparing boxed Floats uses Float.equals, so NaN matches NaN and 0.0f differs from
            // -0.0f, unlike ==; this keeps equals consistent with Float.hashCode.
            if (!Intrinsics.areEqual(Float.valueOf(this.progressPercentage), Float.valueOf(info.progressPercentage))) {
               return false;
            }

            // States match only when they are the same instance.
            return this.state == info.state;
         }
      }
   }

   @Override
   public final int hashCode() {
      int filesHash = Integer.hashCode(this.filesScanned);
      int appsHash = Integer.hashCode(this.appsScanned);
      int progressHash = Float.hashCode(this.progressPercentage);
      int stateHash = this.state.hashCode();
      // Fields are folded with the factor 31 in declaration order, so swapping the two counts
      // gives a different hash.
      return ((filesHash * 31 + appsHash) * 31 + progressHash) * 31 + stateHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScanStatusInfo(filesScanned=");
      builder.append(this.filesScanned);
      builder.append(", appsScanned=");
      builder.append(this.appsScanned);
      builder.append(", progressPercentage=");
      builder.append(this.progressPercentage);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(')');
      String text = builder.toString();
      return text;
   }
}
