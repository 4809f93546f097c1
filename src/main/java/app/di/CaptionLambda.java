/*
 * Composable caption that reads one string resource through the current composition's resources
 * and shows it as text with default styling.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class CaptionLambda extends Lambda implements Function2 {
  public static final CaptionLambda INSTANCE = new CaptionLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    // When the masked flags equal 2 and the composer permits skipping, the whole group is skipped
    // and the resource is not read again.
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The result of getString is checked for null, so a missing value fails here rather than
      // inside the text call.
      String text = Resources_androidKt.resources(composer, 0).getString(2131952547);
      Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
      ComposeJava.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
          composer, 0, 0, 65534);
    }
    return Unit.INSTANCE;
  }

  CaptionLambda() {
    super(2);
  }
}
