package app.di;

/**
 * Restart lambda that recomposes DialogButton with its captured arguments.
 */
final class DialogButtonsContent extends hxp implements hwj {
    private String text;
    private hwb<hsw> onClick;
    private boolean highlighted;
    private boolean fillWidth;
    private String tag;
    private int changed;

    DialogButtonsContent(String text, hwb<hsw> onClick, boolean highlighted, boolean fillWidth, String tag,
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
        uk composer = (uk) composerObject;
        // Bit 1 in changed is set on every restart, on top of the original flags.
        SettingsJsonParser.DialogButton(text, onClick, highlighted, fillWidth, tag, composer, changed | 1);
        return hsw.INotificationSideChannel;
    }
}
