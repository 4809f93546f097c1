package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

/**
 * Holds each composable lambda once, so every screen that uses one gets the same instance and
 * recomposition can compare it by identity.
 */
public final class DiceButtons {
   public static final DiceButtons INSTANCE = new DiceButtons();
   /**
    * Each key passed to composableLambdaInstance must stay stable and distinct per lambda; the
    * false flag means the lambda is created without tracking, since it captures nothing.
    */
   private static Function2<Composer, Integer, Unit> iconContent = (Function2)ComposableLambdaKt.composableLambdaInstance(
      -1429135248,
      false,
      (Function2)IconContent.INSTANCE
   );
   /**
    * The three-argument form receives the RowScope receiver, so it can only be placed as the
    * content slot of a button.
    */
   private static Function3<RowScope, Composer, Integer, Unit> confirmButton = (Function3)ComposableLambdaKt.composableLambdaInstance(
      480408313, false, (Function3)DiceConfirmButton.INSTANCE
   );
   private static Function3<RowScope, Composer, Integer, Unit> rollLabel = (Function3)ComposableLambdaKt.composableLambdaInstance(
      1152241207, false, (Function3)RollLabel.INSTANCE
   );
   private static Function2<Composer, Integer, Unit> notifyLabel = (Function2)ComposableLambdaKt.composableLambdaInstance(
      1893951539, false, (Function2)NotifyLabel.INSTANCE
   );
   private static Function2<Composer, Integer, Unit> helpLabel = (Function2)ComposableLambdaKt.composableLambdaInstance(
      82384338, false, (Function2)HelpLabel.INSTANCE
   );
   /**
    * Separate from iconContent: this one draws a fixed-size tinted icon carrying a semantics tag
    * rather than a themed icon.
    */
   private static Function2<Composer, Integer, Unit> diceIconContent = (Function2)ComposableLambdaKt.composableLambdaInstance(
      1424071504, false, (Function2)DiceIconContent.INSTANCE
   );
   private static Function3<RowScope, Composer, Integer, Unit> skipButton = (Function3)ComposableLambdaKt.composableLambdaInstance(
      1603179931, false, (Function3)SkipButton.INSTANCE
   );
   private static Function3<RowScope, Composer, Integer, Unit> closeButton = (Function3)ComposableLambdaKt.composableLambdaInstance(
      1168674333, false, (Function3)CloseButton.INSTANCE
   );
   private static Function2<Composer, Integer, Unit> hintLabel = (Function2)ComposableLambdaKt.composableLambdaInstance(
      -1176695903, false, (Function2)HintLabel.INSTANCE
   );
   private static Function2<Composer, Integer, Unit> auxLabel = (Function2)ComposableLambdaKt.composableLambdaInstance(
      753534946, false, (Function2)AuxLabel.INSTANCE
   );

   /**
    * Getters return the shared instance and never create a new one.
    */
   public static Function3<RowScope, Composer, Integer, Unit> getConfirmButton() {
      return confirmButton;
   }

   public static Function3<RowScope, Composer, Integer, Unit> getRollLabel() {
      return rollLabel;
   }

   public static Function2<Composer, Integer, Unit> getHelpLabel() {
      return helpLabel;
   }

   public static Function3<RowScope, Composer, Integer, Unit> getCloseButton() {
      return closeButton;
   }

   public static Function2<Composer, Integer, Unit> getAuxLabel() {
      return auxLabel;
   }

   public static Function3<RowScope, Composer, Integer, Unit> getSkipButton() {
      return skipButton;
   }

   public static Function2<Composer, Integer, Unit> getDiceIconContent() {
      return diceIconContent;
   }

   public static Function2<Composer, Integer, Unit> getHintLabel() {
      return hintLabel;
   }

   public static Function2<Composer, Integer, Unit> getIconContent() {
      return iconContent;
   }

   public static Function2<Composer, Integer, Unit> getNotifyLabel() {
      return notifyLabel;
   }
}
