/*
 * Restart lambda for FamilyRulesUi.settingRow: holds the arguments and masks of one call and, when
 * invoked with a Composer, re-runs settingRow with them and bit 0 of the change mask set.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

final class SettingRowContent extends Lambda implements Function2 {
    private String title;
    private String value;
    private String description;
    private String tagPrefix;
    private int changed;
    private int defaultMask;

    SettingRowContent(String title, String value, String description, String tagPrefix, int changed, int defaultMask) {
        super(2);
        this.title = title;
        this.value = value;
        this.description = description;
        this.tagPrefix = tagPrefix;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The second argument is ignored; the stored mask with the force bit stands in its place,
        // so the rerun cannot take the skip path.
        FamilyRulesUi.settingRow(this.title, this.value, this.description, this.tagPrefix, $composer, this.changed | 1, this.defaultMask);
        return Unit.INSTANCE;
    }
}
