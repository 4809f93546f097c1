/*
 * Composable body that reads one string resource and shows it as text, padded only at the bottom
 * by an amount taken from a dimension resource.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class BodyLambda extends Lambda implements Function2 {
  public static final BodyLambda INSTANCE = new BodyLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    // The change flags masked with 0xb equal 2 only when nothing this block reads has changed and
    // no forced run was asked for; with skipping allowed the group is then left as it was. For
    // example, flags of 2 skip and flags of 3 run.
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String text = Resources_androidKt.resources(composer, 0).getString(2131952642);
      Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
      // The padding is 0 on the start, top and end sides, and the bottom value comes from the
      // dimension resource read through the current composer.
      ComposeJava.text(text,
          ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0)), 0L, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65532);
    }
    return Unit.INSTANCE;
  }

  BodyLambda() {
    super(2);
  }
}
