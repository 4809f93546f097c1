/*
 * Lazy list item content that draws a divider carrying a semantics modifier whose block is a
 * ClickActionLambda built from the string "divider"; when the change flags and composer allow, it
 * skips instead of redrawing.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.DividerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class DividerItem extends Lambda implements Function3 {
   public static final DividerItem INSTANCE = new DividerItem();

   DividerItem() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         // Semantics are not merged with descendants, and a new ClickActionLambda is allocated on
         // each run of this branch.
         ComposeJava.divider(SemanticsModifierKt.semantics((Modifier)Modifier.Companion, false, (Function1)new ClickActionLambda("divider")), 0L, 0.0F, 0.0F, composer, 6, 14);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
