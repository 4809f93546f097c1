package app.di;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The description text under a status title (the scan screen's info messages); the corporate layout sets it
 * small in the secondary font (moved out of AztecReader, a ZXing reader the shrinker had merged it into).
 */
public final class StatusDescription {
    /**
     * Composable label. Bit 0 of defaults means isShortened is omitted (it then becomes false),
     * and bit 2 means modifier is omitted.
     */
    public static final void Description(boolean isShortened, String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartedComposer = composer.startRestartGroup(345910718);
        // Slots: isShortened in 0xe, text in 0x70, modifier in 0x380. Each reads 2 when unchanged,
        // 4 when changed and 6 when defaulted.
        int defaultShortened = defaults & 1;
        int changedFlags;
        if (defaultShortened != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            changedFlags = (restartedComposer.changed(isShortened) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((defaults & 2) != 0) {
            changedFlags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            changedFlags |= restartedComposer.changed(text) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            changedFlags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            changedFlags |= restartedComposer.changed(modifier) ? 256 : 128;
        }
        // Nothing changed since the last composition: skip this group.
        if ((changedFlags & 0x2db) == 146 && restartedComposer.getSkipping()) {
            // Reached only when all three slots hold 2 (146 is 0x92) and bit 0 is clear.
            restartedComposer.skipToGroupEnd();
        } else {
            if (defaultShortened != 0) {
                isShortened = false;
            }
            if (defaultModifier != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            if (isShortened) {
                // Distinct group keys keep the two branches apart when isShortened flips between
                // compositions.
                restartedComposer.startReplaceableGroup(-976093322);
                FontFamily fontFamily = ButtonStyles.getSecondaryItems();
                FontWeight.Companion weightCompanion = FontWeight.Companion;
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                // The upper 32 bits hold 1 and the lower 32 bits the float bits of 11.0.
                long fontSize = TextUnitKt.getSp(11.0F);
                long color = ColorResources_androidKt.colorResource(2131099962, restartedComposer, 0);
                TextAlign.Companion alignmentCompanion = TextAlign.Companion;
                TextAlign alignment = ComposeJava.textAlignBox(ComposeJava.textAlignCenter());
                // Dropping the isShortened slot moves text from 0x70 to 0xe and modifier from
                // 0x380 to 0x70, matching layout's first two arguments.
                int shiftedFlags = changedFlags >> 3;
                ComposeJava.text(text, modifier, color, fontSize, null, fontWeight, fontFamily, 0L, null, alignment, 0L, 0, false, 0, null, null,
                        restartedComposer, shiftedFlags & 0xe | 0x1b0c00 | shiftedFlags & 0x70, 0, 64912);
                restartedComposer.endReplaceableGroup();
            } else {
                restartedComposer.startReplaceableGroup(-976093017);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(restartedComposer, 0).getBody1();
                long color = ColorResources_androidKt.colorResource(2131099962, restartedComposer, 0);
                TextAlign.Companion alignmentCompanion = TextAlign.Companion;
                int alignmentValue = ComposeJava.textAlignCenter();
                long lineHeight = TextUnitKt.getSp(24.0F);
                TextAlign alignment = ComposeJava.textAlignBox(alignmentValue);
                int shiftedFlags = changedFlags >> 3;
                ComposeJava.text(text, modifier, color, 0L, null, null, null, 0L, null, alignment, lineHeight, 0, false, 0, null, textStyle,
                        restartedComposer, shiftedFlags & 0xe | shiftedFlags & 0x70, 6, 31224);
                restartedComposer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scanUpdateScope = restartedComposer.endRestartGroup();
        if (scanUpdateScope != null) {
            final boolean finalShortened = isShortened;
            final Modifier finalModifier = modifier;
            scanUpdateScope.updateScope((Function2) (nextComposer, ignored) -> {
                // Bit 0 of changed | 1 defeats the skip check, so the replay always lays out.
                Description(finalShortened, text, finalModifier, (Composer) nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
