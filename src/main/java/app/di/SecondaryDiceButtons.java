package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

/**
 * Second group of shared slot lambdas, held once so their identity stays stable across
 * recompositions.
 */
public final class SecondaryDiceButtons {
   public static final SecondaryDiceButtons INSTANCE = new SecondaryDiceButtons();
   /**
    * Each key must stay unique and unchanged for the lambda it belongs to; false means these
    * lambdas are not tracked.
    */
   private static Function2<Composer, Integer, Unit> secondaryIconContent = (Function2)ComposableLambdaKt.composableLambdaInstance(
      -453333691,
      false,
      (Function2)SecondaryIconContent.INSTANCE
   );
   /**
    * Three-argument entries take the RowScope receiver and only fit a button's content slot.
    */
   private static Function3<RowScope, Composer, Integer, Unit> retryButton = (Function3)ComposableLambdaKt.composableLambdaInstance(
      -772802769, false, (Function3)RetryButton.INSTANCE
   );
   private static Function3<RowScope, Composer, Integer, Unit> backButton = (Function3)ComposableLambdaKt.composableLambdaInstance(
      1285803501, false, (Function3)BackButton.INSTANCE
   );
   private static Function2<Composer, Integer, Unit> dismissLabel = (Function2)ComposableLambdaKt.composableLambdaInstance(
      244727529, false, (Function2)SecondaryDismissLabel.INSTANCE
   );
   private static Function2<Composer, Integer, Unit> titleLabel = (Function2)ComposableLambdaKt.composableLambdaInstance(
      -873452984, false, (Function2)TitleLabel.INSTANCE
   );
   /**
    * Tinted with the theme's secondary color, unlike the other icons, which use primary.
    */
   private static Function2<Composer, Integer, Unit> tipIcon = (Function2)ComposableLambdaKt.composableLambdaInstance(
      2070488907, false, (Function2)TipIcon.INSTANCE
   );

   /**
    * Getters return the shared instances and never allocate new ones.
    */
   public static Function3<RowScope, Composer, Integer, Unit> getRetryButton() {
      return retryButton;
   }

   public static Function3<RowScope, Composer, Integer, Unit> getBackButton() {
      return backButton;
   }

   public static Function2<Composer, Integer, Unit> getTipIcon() {
      return tipIcon;
   }

   public static Function2<Composer, Integer, Unit> getSecondaryIconContent() {
      return secondaryIconContent;
   }

   public static Function2<Composer, Integer, Unit> getDismissLabel() {
      return dismissLabel;
   }

   public static Function2<Composer, Integer, Unit> getTitleLabel() {
      return titleLabel;
   }
}
