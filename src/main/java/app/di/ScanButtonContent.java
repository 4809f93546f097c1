package app.di;

import java.util.Locale;

/**
 * Content of the scan button: an upper-cased label tagged for tests.
 */
final class ScanButtonContent extends hxp implements hwp
{
    public static final ScanButtonContent INSTANCE;
    
    static {
        INSTANCE = new ScanButtonContent();
    }
    
    @Override
    public final Object setServiceForeground(final Object p1, final Object p2, final Object p3) {
        final kh buttonScope = (kh) p1;
        final uk composer = (uk) p2;
        final int intValue = ((Number) p3).intValue();
        hxn.INotificationSideChannel(buttonScope, "$this$Button");
        // Mask 0x51 equal to 0x10 with skipping allowed means nothing relevant changed, so the
        // label is not re-emitted.
        if ((intValue & 0x51) != 0x10 || !composer.RemoteActionCompatParcelizer()) {
            final int selectedColor = ato.setServiceForeground();
            final String string = h.IActivityManager(composer).getString(2131951795);
            hxn.IActivityManager(string, "resources.getString(id)");
            // Locale.ROOT keeps upper-casing independent of the device locale, avoiding
            // language-specific case rules.
            final String upperCase = string.toUpperCase(Locale.ROOT);
            hxn.IActivityManager(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            final aat base = (aat) aat.cancelAll;
            hxn.INotificationSideChannel(base, "<this>");
            hxn.INotificationSideChannel("antivirus_scandetailsremoveall", "tag");
            // The trailing mask and 48 flag encode which optional parameters were given and which
            // take defaults; they must match the argument list.
            th.setServiceForeground(upperCase, aoi.stopServiceToken(base, false, (hvy) new amr$iF("antivirus_scandetailsremoveall")), 0L, 0L, null, null, null, 0L, null, ato.INotificationSideChannel(selectedColor), 0L, 0, false, 0, null, null, composer, 48, 0, 65020);
        }
        else {
            composer.MediaMetadataCompat();
        }
        return hsw.INotificationSideChannel;
    }

    ScanButtonContent() {
        super(3);
    }
}
