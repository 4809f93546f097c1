/*
 * Restart lambda that DialogButton registers with its recomposition scope, so the composer can
 * later rerun DialogButton with the same text, click callback, flags and tag.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class DialogButtonsContent extends Lambda implements Function2 {
    private String text;
    private Function0<Unit> onClick;
    private boolean highlighted;
    private boolean fillWidth;
    private String tag;
    private int changed;

    DialogButtonsContent(String text, Function0<Unit> onClick, boolean highlighted, boolean fillWidth, String tag,
            int changed) {
        super(2);
        this.text = text;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.fillWidth = fillWidth;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is forced on, so DialogButton's skip test, which needs bit 0 clear, always fails
        // and the button is emitted again on every rerun.
        SettingsJsonParser.DialogButton(text, onClick, highlighted, fillWidth, tag, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
