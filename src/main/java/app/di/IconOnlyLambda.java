/*
 * Composable that draws a single drawable resource as an image with no content description, and
 * skips itself when its change flags show nothing new.
 */
package app.di;

import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

final class IconOnlyLambda extends Lambda implements Function2 {
  public static final IconOnlyLambda INSTANCE = new IconOnlyLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The painter is looked up through the composition on each run that is not skipped, and the
      // remaining image parameters keep their defaults.
      ImageKt.Image(PainterResources_androidKt.painterResource(2131231215, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
    }
    return Unit.INSTANCE;
  }

  IconOnlyLambda() {
    super(2);
  }
}
