/*
 * Immutable value holding one info-dialog page: its index, two gradient colors packed into longs,
 * two drawable resource ids and the title and body text. equals and hashCode cover all seven
 * fields, with the colors compared, hashed and printed through ComposeJava helpers rather than as
 * raw longs.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

// Kotlin 노트: 정보 대화 상자의 한 페이지에 표시할 데이터입니다.
public final class InfoDialogPageData {
    final int pageIndex;
    /**
     * The gradient colors are Compose color values packed into a long, so they go through the
     * ComposeJava helpers instead of ==.
     */
    final long topImageBackgroundGradientStartColor;
    final long topImageBackgroundGradientEndColor;
    final int topImageResId;
    final int titleIconRedId;
    final String titleText;
    final String bodyText;

    private InfoDialogPageData(int pageIndex, long topImageBackgroundGradientStartColor, long topImageBackgroundGradientEndColor, int topImageResId, int titleIconRedId, String titleText, String bodyText) {
        this.pageIndex = pageIndex;
        this.topImageBackgroundGradientStartColor = topImageBackgroundGradientStartColor;
        this.topImageBackgroundGradientEndColor = topImageBackgroundGradientEndColor;
        this.topImageResId = topImageResId;
        this.titleIconRedId = titleIconRedId;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * The trailing byte is ignored and only makes this signature distinct from the private
     * constructor, to which every argument is forwarded unchanged.
     */
    public InfoDialogPageData(int pageIndex, long topImageBackgroundGradientStartColor, long topImageBackgroundGradientEndColor, int topImageResId, int titleIconRedId, String titleText, String bodyText, byte defaultConstructorMarker) {
        this(pageIndex, topImageBackgroundGradientStartColor, topImageBackgroundGradientEndColor, topImageResId, titleIconRedId, titleText, bodyText);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoDialogPageData)) {
            return false;
        } else {
            InfoDialogPageData that = (InfoDialogPageData) other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // cheap int checks run before the string comparisons.
            if (this.pageIndex != that.pageIndex) {
                return false;
            } else if (!ComposeJava.colorEquals(this.topImageBackgroundGradientStartColor, that.topImageBackgroundGradientStartColor)) {
                return false;
            } else if (!ComposeJava.colorEquals(this.topImageBackgroundGradientEndColor, that.topImageBackgroundGradientEndColor)) {
                return false;
            } else if (this.topImageResId != that.topImageResId) {
                return false;
            } else if (this.titleIconRedId != that.titleIconRedId) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.titleText, (Object) that.titleText)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) this.bodyText, (Object) that.bodyText);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, e.g. pageIndex 1 starts result at 1, then becomes 31 plus
        // the start-color hash, and so on through each field in turn.
        int result = Integer.hashCode(this.pageIndex);
        result = result * 31 + ComposeJava.colorHash(this.topImageBackgroundGradientStartColor);
        result = result * 31 + ComposeJava.colorHash(this.topImageBackgroundGradientEndColor);
        result = result * 31 + Integer.hashCode(this.topImageResId);
        result = result * 31 + Integer.hashCode(this.titleIconRedId);
        // titleText and bodyText must be non-null here, because calling hashCode on a null text
        // throws even though equals accepts it.
        result = result * 31 + this.titleText.hashCode();
        result = result * 31 + this.bodyText.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Colors are rendered via ComposeJava.colorString, so the output shows formatted colors
        // rather than raw long values.
        return "InfoDialogPageData(pageIndex=" + this.pageIndex + ", topImageBackgroundGradientStartColor=" + ComposeJava.colorString(this.topImageBackgroundGradientStartColor) + ", topImageBackgroundGradientEndColor=" + ComposeJava.colorString(this.topImageBackgroundGradientEndColor) + ", topImageResId=" + this.topImageResId + ", titleIconRedId=" + this.titleIconRedId + ", titleText=" + this.titleText + ", bodyText=" + this.bodyText + ')';
    }
}
