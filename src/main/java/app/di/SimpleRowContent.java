/*
 * Restart lambda for FamilyRulesUi.simpleRow: stores the resource id, tag and masks of one call
 * and re-runs simpleRow with them when invoked.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

final class SimpleRowContent extends Lambda implements Function2 {
    private int titleRes;
    private String tagPrefix;
    private int changed;
    private int defaultMask;

    SimpleRowContent(int titleRes, String tagPrefix, int changed, int defaultMask) {
        super(2);
        this.titleRes = titleRes;
        this.tagPrefix = tagPrefix;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // p2 is ignored; ORing in 1 sets the force bit, so the rerun does not take the skip path.
        FamilyRulesUi.simpleRow(this.titleRes, this.tagPrefix, $composer, this.changed | 1, this.defaultMask);
        return Unit.INSTANCE;
    }
}
