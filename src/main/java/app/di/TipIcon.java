package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.material.MaterialTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;

/**
 * Icon tinted with the theme's secondary color instead of primary.
 */
final class TipIcon extends Lambda implements Function2 {
   public static final TipIcon INSTANCE = new TipIcon();

   TipIcon() {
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
         Painter painter = PainterResources_androidKt.painterResource(2131230928, $composer, 0);
         MaterialTheme helper = MaterialTheme.INSTANCE;
         // Mask 4 defaults the modifier argument.
         ComposeJava.icon(
            painter, null, null,
            ComposeJava.colorsSecondary(MaterialTheme.INSTANCE.getColors($composer, 0)),
            $composer, 56, 4
         );
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
