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
 * Button slot content showing the skip label.
 */
final class SkipButton extends Lambda implements Function3 {
   public static final SkipButton INSTANCE = new SkipButton();

   SkipButton() {
      super(3);
   }

   @Override
   public Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
      this.invoke((RowScope)$this$TextButton, (Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
      // The receiver must not be null.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Reuse the previous output when the inputs are unchanged.
      if (($changed & 81) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         String label = Resources_androidKt.resources($composer, 0).getString(2131952553);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         // Only the label is passed explicitly; everything else is defaulted.
         ComposeJava.text(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534
         );
      }
   }
}
