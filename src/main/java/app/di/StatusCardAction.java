/*
 * Restart lambda for FamilyRulesCards.StatusCard, registered after each run: it captures all
 * eleven arguments with both change words and the default mask, and invoke replays the call on the
 * composer it receives.
 */
package app.di;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

final class StatusCardAction extends Lambda implements Function2 {
    private String titleText;
    private Color color;
    private Integer iconRes;
    private PaddingValues padding;
    private Color lightColor;
    private Color darkColor;
    private float iconSize;
    /**
     * Already resolved by StatusCard, so an omitted mode arrives here as NONE.
     */
    private RemainingTimeMode mode;
    private Float progress;
    private String timeText;
    private String statusText;
    private int changedBits;
    private int changedBits2;
    private int defaultBits;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        // changedBits | 1 sets the force bit, so StatusCard's skip test fails and its body
        // recomposes; defaultBits travels unchanged, so an omitted mode, progress or timeText
        // resolves to NONE or null again, matching the captured values.
        FamilyRulesCards.StatusCard(titleText, color, iconRes, padding, lightColor, darkColor, iconSize, mode, progress, timeText, statusText, $composer, changedBits | 1, changedBits2, defaultBits);
        return Unit.INSTANCE;
    }

    StatusCardAction(String titleText, Color color, Integer iconRes, PaddingValues padding, Color lightColor, Color darkColor, float iconSize, RemainingTimeMode mode, Float progress, String timeText, String statusText, int changedBits, int changedBits2, int defaultBits) {
        super(2);
        this.titleText = titleText;
        this.color = color;
        this.iconRes = iconRes;
        this.padding = padding;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.iconSize = iconSize;
        this.mode = mode;
        this.progress = progress;
        this.timeText = timeText;
        this.statusText = statusText;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }
}
