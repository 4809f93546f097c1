/*
 * Restart lambda for PatternFileFilter.DialogContent. It holds that call's arguments and original
 * changed mask, and DialogContent hands it to its recompose scope so the composer can run the call
 * again.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class BannerBlock extends Lambda implements Function2 {
    private int stringRes;
    private String title;
    private String description;
    private String buttonTitle;
    private Function0<Unit> onDismiss;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // ORing in 1 sets bit 0, which DialogContent's skip check rejects, so a rerun always
        // executes the body.
        PatternFileFilter.DialogContent(this.stringRes, this.title, this.description, this.buttonTitle, this.onDismiss, (Composer) composerArg, this.changed | 1);
        return Unit.INSTANCE;
    }

    BannerBlock(int stringRes, String title, String description, String buttonTitle, Function0<Unit> function0, int changed) {
        super(2);
        this.stringRes = stringRes;
        this.title = title;
        this.description = description;
        this.buttonTitle = buttonTitle;
        this.onDismiss = function0;
        this.changed = changed;
    }
}
