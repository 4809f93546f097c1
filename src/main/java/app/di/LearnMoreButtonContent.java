/*
 * Row-scoped content lambda for LearnMore's TextButton. It shows one of two strings, chosen by the
 * info's requiresManualRemoval flag, in the theme's button style with an underline and the primary
 * colour. The flag is read again on each composition, so the label follows the captured info
 * object.
 */
package app.di;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.res.Resources_androidKt;

import androidx.compose.material.MaterialTheme;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;

  final class LearnMoreButtonContent extends Lambda implements Function3 {
      private CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo learnMoreInfo;

      LearnMoreButtonContent(CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo info) {
          super(3);
          this.learnMoreInfo = info;
      }

      @Override
      public final Object invoke(Object p1v1, Object p2v1, Object p3v1) {
          RowScope buttonScope = (RowScope) p1v1;
          Composer $composer = (Composer) p2v1;
          int $changed = ((Number) p3v1).intValue();
          Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
          // The body is skipped only when the flag word masked with 0x51 (bits 0, 4 and 6) equals
          // 16, that is bit 4 alone, and the composer allows skipping.
          if (($changed & 0x51) == 16 && $composer.getSkipping()) {
              $composer.skipToGroupEnd();
          } else {
              Boolean requiresManualRemoval = learnMoreInfo.requiresManualRemoval;
              // A null flag throws NullPointerException here; true picks the first resource id and
              // false the second.
              Intrinsics.checkNotNullExpressionValue(requiresManualRemoval, "learnMoreInfo.requiresManualRemoval");
              int textResId = requiresManualRemoval.booleanValue() ? 2131952045 : 2131952033;

              String text = Resources_androidKt.resources($composer, 0)
                      .getString(textResId);

              Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");

              MaterialTheme theme = MaterialTheme.INSTANCE;
              TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getButton();
              TextDecoration.Companion decorationCompanion = TextDecoration.Companion;

              // The button text style is copied with underline decoration. The colour is taken
              // separately from the theme's colours and passed as the text colour argument.
              TextStyle textStyle = ComposeJava.copyTextDecoration(baseStyle, TextDecoration.Companion.getUnderline());

              MaterialTheme colorTheme = MaterialTheme.INSTANCE;

              ComposeJava.text(text, null,
                      ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0)),
                      0L, null, null, null, 0L, null,
                      null, 0L, 0, false, 0, null, textStyle, $composer, 0, 0, 32762);
          }
          return Unit.INSTANCE;
      }
  }
