package app.di;

/**
 * The font size and colour a VPN button status line starts from (VpnPanelsKt, StyledText): the size as a packed
 * text unit (the float bits with the sp tag above them) and the colour as a packed colour.
 */
public final class TextMetrics {
    public final long fontSize;
    public final long color;

    public TextMetrics(long fontSize, long color) {
        this.fontSize = fontSize;
        this.color = color;
    }
}
