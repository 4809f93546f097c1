/*
 * Immutable value describing one asset pack's download state: name, status, error code, byte
 * counters and progress percentage. Equality and hashing cover all six fields and accept any
 * SessionState implementation. Objects of different classes therefore compare equal when their
 * accessor values match.
 */
package app.di;

import java.util.Objects;

public final class AssetPackState extends SessionState {
   private final long bytesDownloaded;
   private final long totalBytesToDownload;
   private final String name;
   private final int status;
   private final int errorCode;
   private final int transferProgressPercentage;

   public AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage) {
      // The name is the only field checked, and a null name fails here with NullPointerException.
      // This lets toString, equals and hashCode call methods on it without null checks.
      Objects.requireNonNull(name, "Null name");
      this.name = name;
      this.status = status;
      this.errorCode = errorCode;
      this.bytesDownloaded = bytesDownloaded;
      this.totalBytesToDownload = totalBytesToDownload;
      this.transferProgressPercentage = transferProgressPercentage;
   }

   @Override
   public final String name() {
      return this.name;
   }

   @Override
   public final int status() {
      return this.status;
   }

   @Override
   public final int errorCode() {
      return this.errorCode;
   }

   @Override
   public final long bytesDownloaded() {
      return this.bytesDownloaded;
   }

   @Override
   public final long totalBytesToDownload() {
      return this.totalBytesToDownload;
   }

   @Override
   public final int transferProgressPercentage() {
      return this.transferProgressPercentage;
   }

   @Override
   public final String toString() {
      String name = this.name;
      int status = this.status;
      int errorCode = this.errorCode;
      long bytesDownloaded = this.bytesDownloaded;
      long totalBytesToDownload = this.totalBytesToDownload;
      int transferProgressPercentage = this.transferProgressPercentage;
      // Adding 185 to the name length sets the initial capacity for the fixed labels and numbers.
      // The builder grows if the estimate is short, so the number only affects allocation.
      return (new StringBuilder(name.length() + 185)).append("AssetPackState{name=").append(name).append(", status=").append(status).append(", errorCode=").append(errorCode).append(", bytesDownloaded=").append(bytesDownloaded).append(", totalBytesToDownload=").append(totalBytesToDownload).append(", transferProgressPercentage=").append(transferProgressPercentage).append("}").toString();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof SessionState) {
            SessionState other = (SessionState)o;
            // Reads the other object through its accessors rather than its fields, so any
            // SessionState subclass can be compared.
            if (this.name.equals(other.name()) && this.status == other.status() && this.errorCode == other.errorCode() && this.bytesDownloaded == other.bytesDownloaded() && this.totalBytesToDownload == other.totalBytesToDownload() && this.transferProgressPercentage == other.transferProgressPercentage()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      long bytesDownloaded = this.bytesDownloaded;
      long totalBytesToDownload = this.totalBytesToDownload;
      // Each step XORs the running value with one field and multiplies by 1000003. Each long is
      // folded to an int by XORing its upper and lower 32 bits, as Long.hashCode does.
      return (((((name.hashCode() ^ 1000003) * 1000003 ^ this.status) * 1000003 ^ this.errorCode) * 1000003 ^ (int)(bytesDownloaded ^ bytesDownloaded >>> 32)) * 1000003 ^ (int)(totalBytesToDownload ^ totalBytesToDownload >>> 32)) * 1000003 ^ this.transferProgressPercentage;
   }
}
