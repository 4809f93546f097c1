package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Draws the small tinted dice icon, tagged so it can be located through semantics.
 */
final class DiceIconContent extends Lambda implements Function2 {
   public static final DiceIconContent INSTANCE = new DiceIconContent();

   DiceIconContent() {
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
         Painter painter = PainterResources_androidKt.painterResource(2131230932, $composer, 0);
         long tint = ColorResources_androidKt.colorResource(2131099962, $composer, 0);
         // The icon is fixed at 12 dp whatever the size of its parent.
         Modifier modifier = ComposeJava.size((Modifier)Modifier.Companion, DpKt.getDp(12.0F));
         Intrinsics.checkNotNullParameter(modifier, "<this>");
         Intrinsics.checkNotNullParameter("dice_icon", "tag");
         // The semantics call passes false, so the tag is added without merging descendants.
         ComposeJava.icon(painter, null, SemanticsModifierKt.semantics(modifier, false, (Function1)(new ClickActionLambda("dice_icon"))), tint, $composer, 440, 0);
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
