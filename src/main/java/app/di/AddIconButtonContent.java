/*
 * Emits the content of a button row: an outlined add icon, a spacer sized to the standard button
 * icon spacing, and a label read from string resources. ButtonSlots wraps the shared INSTANCE in a
 * composable lambda, and the generic invoke unboxes its three arguments before calling the typed
 * invoke. When the change flags allow it and the composer is skipping, the whole group is skipped
 * and the earlier output stays.
 */
package app.di;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.material.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class AddIconButtonContent extends Lambda implements Function3 {
   public static final AddIconButtonContent INSTANCE = new AddIconButtonContent();

   AddIconButtonContent() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // Skips only when changed masked with 81 equals 16 and the composer is skipping; for example
      // changed 16 gives 16 and may skip, while changed 17 gives 17 and re-emits.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         Intrinsics.checkNotNullParameter(Icons.Outlined.INSTANCE, "<this>");
         // material-icons-core builds and caches the outlined add icon
         ImageVector addIcon = AddKt.getAdd(Icons.Outlined.INSTANCE);

         // No content description is passed, so the icon carries no accessibility text of its own
         // and the label that follows names the action.
         ComposeJava.icon(addIcon, null, null, 0L, composer, 48, 12);
         Modifier modifier = (Modifier)Modifier.Companion;
         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         SpacerKt.Spacer(ComposeJava.size(modifier, ComposeJava.buttonIconSpacing()), composer, 0);
         String label = Resources_androidKt.resources(composer, 0).getString(2131952437);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         ComposeJava.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
