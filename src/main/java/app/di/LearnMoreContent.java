/*
 * Restart lambda that LearnMore hands to its recompose scope. Invoking it composes LearnMore again
 * with the captured info, URL callback and flag word.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

  final class LearnMoreContent extends Lambda implements Function2 {
      private CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo learnMoreInfo;
      private Function1<String, Unit> onUrlClick;
      private int $changed;

      LearnMoreContent(CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo learnMoreInfo,
                       Function1<? super String, Unit> onUrlClick, int $changed) {
          super(2);
          this.learnMoreInfo = learnMoreInfo;
          this.onUrlClick = (Function1<String, Unit>) onUrlClick;
          this.$changed = $changed;
      }

      @Override
      public final Object invoke(Object $composer, Object obj2) {
          Composer $composer2 = (Composer) $composer;

          // Bit 0 is set on the stored $changed. LearnMore takes no default mask, so the three
          // captured values are passed back exactly as stored.
          InfectionDetailsScreen.LearnMore(learnMoreInfo, onUrlClick, $composer2, $changed | 0x1);
          return Unit.INSTANCE;
      }
  }
