package app.di;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.material.TextKt;

/**
 * Label slot content with no receiver.
 */
final class NotifyLabel extends Lambda implements Function2 {
   public static final NotifyLabel INSTANCE = new NotifyLabel();

   NotifyLabel() {
      super(2);
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      this.invoke((Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Reuse the previous output when the inputs are unchanged.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         String label = Resources_androidKt.resources($composer, 0).getString(2131952486);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         // Mask 65534 leaves every argument except the label at its default value.
         ComposeJava.text(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534
         );
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
