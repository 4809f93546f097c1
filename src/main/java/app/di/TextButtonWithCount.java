/*
 * Fills a text button row with a centered, full-width label from string resources, colored with
 * the theme's secondary color and padded by the same dimension resource IconTextButtonContent
 * uses. It checks the row scope for null and skips its group when the change flags and composer
 * allow.
 */
package app.di;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.material.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class TextButtonWithCount extends Lambda implements Function3 {
   public static final TextButtonWithCount INSTANCE = new TextButtonWithCount();

   TextButtonWithCount() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         String label = Resources_androidKt.resources(composer, 0).getString(2131952455);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         MaterialTheme theme = MaterialTheme.INSTANCE;
         // Secondary comes from the current MaterialTheme colors, so the label follows theme
         // changes on recomposition.
         long color = ComposeJava.colorsSecondary(MaterialTheme.INSTANCE.getColors(composer, 0));
         // The padding value is the fourth argument, matching where IconTextButtonContent's title
         // puts the same dimension.
         Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier)Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
         TextAlign.Companion alignments = TextAlign.Companion;
         // Center alignment only shows because the width is filled in the modifier above.
         ComposeJava.text(label, modifier, color, 0L, null, null, null, 0L, null, ComposeJava.textAlignBox(ComposeJava.textAlignCenter()), 0L, 0, false, 0, null, null, composer, 0, 0, 65016);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
