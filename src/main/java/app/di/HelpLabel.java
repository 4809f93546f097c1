package app.di;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.material.TextKt;

/**
 * Label slot content, with the same skip rule as the other two-argument labels.
 */
final class HelpLabel extends Lambda implements Function2 {
   public static final HelpLabel INSTANCE = new HelpLabel();

   HelpLabel() {
      super(2);
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      // Unboxes the changed flags and discards the Unit result.
      this.invoke((Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Reuse the previous output when the inputs are unchanged.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         String label = Resources_androidKt.resources($composer, 0).getString(2131952485);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         // Mask 65534 marks every argument after the text as defaulted.
         ComposeJava.text(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534
         );
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
