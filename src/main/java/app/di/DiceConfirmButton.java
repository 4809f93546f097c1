package app.di;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;

/**
 * Slot content for a text button, showing a single localized label.
 */
final class DiceConfirmButton extends Lambda implements Function3 {
   public static final DiceConfirmButton INSTANCE = new DiceConfirmButton();

   DiceConfirmButton() {
      super(3);
   }

   /**
    * Bridge from the erased Function3 call; the changed flags arrive boxed and are unboxed before
    * dispatch.
    */
   @Override
   public Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
      this.invoke((RowScope)$this$TextButton, (Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * The receiver is checked for null before any composition work starts.
    */
   public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Reuse the previous output when the inputs are unchanged.
      if (($changed & 81) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         String label = Resources_androidKt.resources($composer, 0).getString(2131952484);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         // Mask 65534 marks every argument except the first as defaulted, so only the label is
         // supplied.
         ComposeJava.text(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534
         );
      }
   }
}
