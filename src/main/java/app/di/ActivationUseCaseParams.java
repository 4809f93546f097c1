/*
 * Holds a config Bundle and an activation source as an immutable value with value-based equals,
 * hashCode and toString. Bundles are compared through Intrinsics.areEqual and sources by
 * reference, and hashCode combines the same two fields as config hash times 31 plus source hash,
 * so instances that are equal always hash alike.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationUseCaseParams {
   final Bundle config;
   final ActivationController.ActivationSource source;

   /**
    * Both arguments are rejected when null, so hashCode and toString can use the fields without
    * null checks.
    */
   public ActivationUseCaseParams(Bundle config, ActivationController.ActivationSource source) {
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(source, "source");
      this.config = config;
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ActivationUseCaseParams)) {
            return false;
         }

         ActivationUseCaseParams that = (ActivationUseCaseParams)other;
         if(!Intrinsics.areEqual(this.config, that.config)) {
            return false;
         }

         if(this.source != that.source) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.config.hashCode() * 31 + this.source.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActivationUseCaseParams(config=");
      builder.append(this.config);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(')');
      return builder.toString();
   }
}
