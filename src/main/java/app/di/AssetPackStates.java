/*
 * Immutable pair of a total byte count and a map from pack name to SessionState. It has value
 * equality against any PackStates.
 */
package app.di;

import java.util.Map;

final class AssetPackStates extends PackStates {
   private final long totalBytes;
   private final Map<String, SessionState> packStates;

   AssetPackStates(long totalBytes, Map<String, SessionState> packStates) {
      this.totalBytes = totalBytes;
      // The map is stored as passed, not copied. Later changes made by the caller show through
      // packStates(), equals and hashCode.
      this.packStates = packStates;
   }

   @Override
   public final long totalBytes() {
      return this.totalBytes;
   }

   @Override
   public final Map<String, SessionState> packStates() {
      return this.packStates;
   }

   @Override
   public final String toString() {
      long totalBytes = this.totalBytes;
      String packStates = String.valueOf(this.packStates);
      return (new StringBuilder(packStates.length() + 61)).append("AssetPackStates{totalBytes=").append(totalBytes).append(", packStates=").append(packStates).append("}").toString();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof PackStates) {
            PackStates other = (PackStates)o;
            if (this.totalBytes == other.totalBytes() && this.packStates.equals(other.packStates())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      long totalBytes = this.totalBytes;
      // Folds totalBytes to an int the way Long.hashCode does, then mixes in the map's hash using
      // the 1000003 multiplier.
      return ((int)(totalBytes ^ totalBytes >>> 32) ^ 1000003) * 1000003 ^ this.packStates.hashCode();
   }
}
