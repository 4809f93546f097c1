/*
 * Immutable description of how a feature card looks: an optional status title and title colour, a
 * background image id, two gradient colours and a padding around the background image. The public
 * constructor taking an int mask replaces chosen arguments with defaults and then delegates,
 * through the byte-marker constructor, to the private constructor that assigns the fields. The
 * gradient colours are raw longs, while the title colour is a nullable boxed Color. Because of
 * this split, equality, hashing and printing handle the two kinds of colour through different
 * ComposeJava helpers.
 */
package app.di;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.graphics.Color;

final class FeatureCardStateData {
   final int backgroundImageId;
   final PaddingValues backgroundImagePadding;
   final long backgroundGradientEndColor;
   final long backgroundGradientStartColor;
   final String statusTitle;
   final Color statusTitleColor;

   /**
    * Only this constructor assigns fields; both public constructors end here, so it is the single
    * place to change if a field is added.
    */
   private FeatureCardStateData(String statusTitle, Color statusTitleColor, int backgroundImageId, long backgroundGradientStartColor, long backgroundGradientEndColor, PaddingValues backgroundImagePadding) {
      this.statusTitle = statusTitle;
      this.statusTitleColor = statusTitleColor;
      this.backgroundImageId = backgroundImageId;
      this.backgroundGradientStartColor = backgroundGradientStartColor;
      this.backgroundGradientEndColor = backgroundGradientEndColor;
      this.backgroundImagePadding = backgroundImagePadding;
   }

   // bits of defaultsMask select defaults: 1 statusTitle, 2 statusTitleColor, 32 backgroundImagePadding
   public FeatureCardStateData(String statusTitle, Color statusTitleColor, int backgroundImageId, long backgroundGradientStartColor, long backgroundGradientEndColor, PaddingValues backgroundImagePadding, int defaultsMask) {
      // For example, mask 33 (1 + 32) stores a null title and a zero padding, and it keeps the
      // given colour. The byte 0 only selects the marker overload.
      this((defaultsMask & 1) != 0 ? null : statusTitle, (defaultsMask & 2) != 0 ? null : statusTitleColor, backgroundImageId, backgroundGradientStartColor, backgroundGradientEndColor, (defaultsMask & 32) != 0 ? zeroPadding() : backgroundImagePadding, (byte)0);
   }

   /**
    * The marker value is ignored; the extra byte parameter exists so this overload's signature
    * differs from the private one.
    */
   public FeatureCardStateData(String statusTitle, Color statusTitleColor, int backgroundImageId, long backgroundGradientStartColor, long backgroundGradientEndColor, PaddingValues backgroundImagePadding, byte marker) {
      this(statusTitle, statusTitleColor, backgroundImageId, backgroundGradientStartColor, backgroundGradientEndColor, backgroundImagePadding);
   }

   /**
    * Builds a fresh padding with 0 dp on all four arguments each time a default padding is
    * requested.
    */
   private static PaddingValues zeroPadding() {
      float zero = DpKt.getDp(0.0F);
      return ComposeJava.paddingValues(zero, zero, zero, zero);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeatureCardStateData)) {
         return false;
      } else {
         FeatureCardStateData that = (FeatureCardStateData)other;
         if (!Intrinsics.areEqual(this.statusTitle, that.statusTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusTitleColor, that.statusTitleColor)) {
            return false;
         } else if (this.backgroundImageId != that.backgroundImageId) {
            return false;
         } else if (!ComposeJava.colorEquals(this.backgroundGradientStartColor, that.backgroundGradientStartColor)) {
            return false;
         } else if (!ComposeJava.colorEquals(this.backgroundGradientEndColor, that.backgroundGradientEndColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundImagePadding, that.backgroundImagePadding)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String title = this.statusTitle;
      int titleColorHash = 0;
      int titleHash;
      if (title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      Color titleColor = this.statusTitleColor;
      if (titleColor != null) {
         // The boxed colour is reduced with ComposeJava.colorValue and then hashed by the same
         // ComposeJava.colorHash used for the two gradient longs.
         titleColorHash = ComposeJava.colorHash(ComposeJava.colorValue(titleColor));
      }

      return ((((titleHash * 31 + titleColorHash) * 31 + Integer.hashCode(this.backgroundImageId)) * 31 + ComposeJava.colorHash(this.backgroundGradientStartColor)) * 31 + ComposeJava.colorHash(this.backgroundGradientEndColor)) * 31 + this.backgroundImagePadding.hashCode();
   }

   @Override
   public final String toString() {
      // Colors are printed through Color.asInterface rather than as raw long values.
      return "FamilyRulesFeatureCardStateData(statusTitle=" + this.statusTitle + ", statusTitleColor=" + this.statusTitleColor + ", backgroundImageId=" + this.backgroundImageId + ", backgroundGradientStartColor=" + ComposeJava.colorString(this.backgroundGradientStartColor) + ", backgroundGradientEndColor=" + ComposeJava.colorString(this.backgroundGradientEndColor) + ", backgroundImagePadding=" + this.backgroundImagePadding + ')';
   }
}
