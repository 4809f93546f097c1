package app.di;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A status line set as a centred heading in the primary colour (the safe browsing card's status labels call it);
 * moved out of MultiFormatReader, a ZXing reader the shrinker had merged it into.
 */
public final class TextHelper {
  /**
   * Composable text. Bit n of defaults marks parameter n as omitted; text is required.
   */
  public static final void text(String text, long fontSize, FontFamily fontFamily, Modifier modifier, Composer composer, int changed, int defaults) {
    Intrinsics.checkNotNullParameter(text, "text");
    Composer restartedComposer = composer.startRestartGroup(853153262);
    int changedFlags;
    // changedFlags packs three bits per parameter: text in 0xe, fontSize in 0x70, fontFamily in
    // 0x380, modifier in 0x1c00. Each slot reads 2 when unchanged, 4 when changed and 6 when
    // defaulted.
    if ((defaults & 1) != 0) {
      changedFlags = changed | 6;
    } else if ((changed & 0xe) == 0) {
      changedFlags = (restartedComposer.changed(text) ? 4 : 2) | changed;
    } else {
      changedFlags = changed;
    }
    int defaultFontSize = defaults & 2;
    if (defaultFontSize != 0) {
      changedFlags |= 0x30;
    } else if ((changed & 0x70) == 0) {
      changedFlags |= restartedComposer.changed(fontSize) ? 32 : 16;
    }
    int defaultFontFamily = defaults & 4;
    if (defaultFontFamily != 0) {
      changedFlags |= 0x180;
    } else if ((changed & 0x380) == 0) {
      changedFlags |= restartedComposer.changed(fontFamily) ? 256 : 128;
    }
    int defaultModifier = defaults & 8;
    if (defaultModifier != 0) {
      changedFlags |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      changedFlags |= restartedComposer.changed(modifier) ? 2048 : 1024;
    }
    // Nothing changed since the last composition: skip this group.
    if ((changedFlags & 0x16db) == 1170 && restartedComposer.getSkipping()) {
      // Reached only when every slot holds 2 (1170 is 0x492) and bit 0 is clear, so a call passing
      // changed | 1 never skips.
      restartedComposer.skipToGroupEnd();
    } else {
      if (defaultFontSize != 0) {
        TextUnit.Companion unitCompanion = TextUnit.Companion;
        fontSize = ComposeJava.textUnitUnspecified();
      }
      if (defaultFontFamily != 0) {
        fontFamily = null;
      }
      if (defaultModifier != 0) {
        modifier = (Modifier) Modifier.Companion;
      }
      MaterialTheme theme = MaterialTheme.INSTANCE;
      TextStyle style = MaterialTheme.INSTANCE.getTypography(restartedComposer, 0).getH5();
      long color = ColorResources_androidKt.colorResource(2131099962, restartedComposer, 0);
      TextAlign.Companion alignmentCompanion = TextAlign.Companion;
      int alignment = ComposeJava.textAlignCenter();
      // The upper 32 bits hold 1 and the lower 32 bits the float bits of 28.0.
      long lineHeight = TextUnitKt.getSp(28.0F);
      // Each slot moves to its argument position in layout: modifier 0x1c00 >> 6 becomes 0x70,
      // fontSize 0x70 << 6 becomes 0x1c00, fontFamily 0x380 << 12 becomes 0x380000.
      ComposeJava.text(text, modifier, color, fontSize, null, null, fontFamily, 0L, null,
          ComposeJava.textAlignBox(alignment), lineHeight, 0, false, 0, null, style, restartedComposer,
          changedFlags & 0xe | changedFlags >> 6 & 0x70 | changedFlags << 6 & 0x1c00 | changedFlags << 12 & 0x380000, 6, 31152);
    }
    ScopeUpdateScope scanUpdateScope = restartedComposer.endRestartGroup();
    if (scanUpdateScope != null) {
      final long finalFontSize = fontSize;
      final FontFamily finalFontFamily = fontFamily;
      final Modifier finalModifier = modifier;
      scanUpdateScope.updateScope((Function2) (nextComposer, ignored) -> {
        // Replays with the resolved values and the original defaults mask; bit 0 forces the body
        // to run.
        text(text, finalFontSize, finalFontFamily, finalModifier, (Composer) nextComposer, changed | 1, defaults);
        return Unit.INSTANCE;
      });
    }
  }

}
