/*
 * Draws one icon from a drawable resource, tinted with the current theme's primary color and
 * described by a string resource, skipping when nothing changed and the composer is skipping.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class IconRowContent extends Lambda implements Function2 {
   public static final IconRowContent INSTANCE = new IconRowContent();

   IconRowContent() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         Painter painter = PainterResources_androidKt.painterResource(2131230937, composer, 0);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         // Reading the tint from MaterialTheme colors ties it to the enclosing theme, so a theme
         // change recolors the icon on recomposition.
         long tint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0));
         // Unlike the add icon in AddIconButtonContent, this icon gets accessibility text.
         String description = Resources_androidKt.resources(composer, 0).getString(2131952637);
         Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
         ComposeJava.icon(painter, description, null, tint, composer, 8, 4);
      } else {
         composer.skipToGroupEnd();
      }
   }
}
