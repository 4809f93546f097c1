/*
 * Fills a text button row with a label from string resources, stretched to the full width,
 * centered and colored from a color resource; the typed invoke rejects a null row scope and skips
 * when the flags and composer allow.
 */
package app.di;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class TextButtonContent extends Lambda implements Function3 {
   public static final TextButtonContent INSTANCE = new TextButtonContent();

   TextButtonContent() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // Changed 16 masked with 81 stays 16 and may skip; changed 0 gives 0 and composes.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         String label = Resources_androidKt.resources(composer, 0).getString(2131952499);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         TextAlign.Companion alignments = TextAlign.Companion;
         // Filling the width is what makes center alignment visible: the text box spans the whole
         // row, so the label centers within the button instead of within its own width.
         ComposeJava.text(label, SizeKt.fillMaxWidth((Modifier)Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, composer, 0), 0L, null, null, null, 0L, null, ComposeJava.textAlignBox(ComposeJava.textAlignCenter()), 0L, 0, false, 0, null, null, composer, 48, 0, 65016);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
