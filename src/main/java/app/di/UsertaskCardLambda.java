/*
 * Composable body that draws the user-task card's close icon. It loads a drawable and a
 * content-description string from resources, attaches a semantics modifier built from
 * ClickActionLambda with the tag usertaskcard_close, and tints the icon with the theme's primary
 * colour. When Compose reports no changes and skipping is allowed, it skips instead of redrawing.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class UsertaskCardLambda extends Lambda implements Function2 {
   public static final UsertaskCardLambda INSTANCE = new UsertaskCardLambda();

   UsertaskCardLambda() {
      // Arity 2 matches the composer and changed-flags arguments that invoke receives.
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // nothing changed and the composer allows skipping: reuse the previous content
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Painter iconPainter = PainterResources_androidKt.painterResource(2131230925, composer, 0);
         String contentDescription = Resources_androidKt.resources(composer, 0).getString(2131952774);
         // Throws if the resource lookup yields null, so ComposeJava.icon never receives a null
         // description.
         Intrinsics.checkNotNullExpressionValue(contentDescription, "resources.getString(id)");
         ComposeJava.icon(iconPainter, contentDescription, SemanticsModifierKt.semantics((Modifier)Modifier.Companion, false, (Function1)(new ClickActionLambda("usertaskcard_close"))), ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0)), composer, 392, 0);
      }

      // The result carries no data; Unit satisfies the Function2 return type.
      return Unit.INSTANCE;
   }
}
