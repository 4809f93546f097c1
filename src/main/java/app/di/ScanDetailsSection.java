package app.di;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;

/**
 * Renders a titled section; the class also names background threads it creates.
 */
public final class ScanDetailsSection implements ThreadFactory {

    public static final void Section(final String title, final String testTag, boolean highlighted, final uk composer, final int flags, final int defaults) {
        hxn.INotificationSideChannel(title, "title");
        final uk startGroup = composer.setServiceForeground(-277223009);
        int dirty;
        // Bit 1 of defaults means the title slot is treated as default, so its change bits are
        // forced to 0x6.
        if ((defaults & 0x1) != 0) {
            dirty = (flags | 0x6);
        }
        else if ((flags & 0xE) == 0x0) {
            dirty = (startGroup.INotificationSideChannel(title) ? 4 : 2) | flags;
        }
        else {
            dirty = flags;
        }
        // Bits of "defaults" mark parameters left at their default value
        final int tagDefault = defaults & 0x2;
        String tag;
        // For a defaulted tag the bits are set to 0x30; otherwise 32 or 16 record changed or
        // unchanged.
        if (tagDefault != 0) {
            dirty |= 0x30;
            tag = testTag;
        }
        else if ((flags & 0x70) == 0x0) {
            tag = testTag;
            dirty |= startGroup.INotificationSideChannel(testTag) ? 32 : 16;
        }
        else {
            tag = testTag;
        }
        final int highlightedDefault = defaults & 0x4;
        // Same scheme for highlighted in bits 0x380: 0x180 when defaulted, else 256 or 128.
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        }
        else if ((flags & 0x380) == 0x0) {
            dirty |= startGroup.stopServiceToken(highlighted) ? 256 : 128;
        }
        // Mask 0x2DB equal to 0x92 means all three parameters are known unchanged; only then may
        // rendering be skipped.
        if ((dirty & 0x2DB) == 0x92 && startGroup.RemoteActionCompatParcelizer()) {
            startGroup.MediaMetadataCompat();
        }
        else {
            if (tagDefault != 0) {
                // Defaults are applied only after the skip check, so a defaulted tag becomes empty
                // and highlighted becomes false.
                tag = "";
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            final aat border = jw.setServiceForeground((aat) aat.cancelAll, h.cancel(2131165298, startGroup), h.cancel(2131165299, startGroup));
            startGroup.INotificationSideChannel(733328855);
            final ais remember = iy.cancel(aar.If.INotificationSideChannel$Stub$Proxy(), false, startGroup);
            startGroup.INotificationSideChannel(-1323940314);
            final aty scanBadge = (aty) startGroup.stopServiceToken((uy) alz.stopServiceToken());
            final aui scanAction = (aui) startGroup.stopServiceToken((uy) alz.getDefaultImpl());
            final anb scanIndicator = (anb) startGroup.stopServiceToken((uy) alz.asBinder());
            final hwb<ajy> nodeFactory = ajy.if_.cancel();
            final hwp<wd<ajy>, uk, Integer, hsw> themeContent = aip.INotificationSideChannel(border);
            // The node can only be inserted through the expected applier type; any other applier
            // is rejected.
            if (!(startGroup.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startGroup.MediaDescriptionCompat();
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (startGroup.write()) {
                startGroup.INotificationSideChannel(nodeFactory);
            }
            else {
                startGroup.onExtrasChanged();
            }
            startGroup.stopServiceToken();
            hxn.INotificationSideChannel(startGroup, "composer");
            // Layout policy and the three local values are written into the node in this order
            // before its content runs.
            ws.cancel(startGroup, remember, ajy.if_.IActivityManager());
            ws.cancel(startGroup, scanBadge, ajy.if_.stopServiceToken());
            ws.cancel(startGroup, scanAction, ajy.if_.setServiceForeground());
            ws.cancel(startGroup, scanIndicator, ajy.if_.getDefaultImpl());
            startGroup.setServiceForeground();
            hxn.INotificationSideChannel(startGroup, "composer");
            themeContent.setServiceForeground(new wd<>(startGroup), startGroup, 0);
            startGroup.INotificationSideChannel(2058660585);
            startGroup.INotificationSideChannel(-2137368960);
            final iz boxScope = iz.stopServiceToken;
            // Highlighted titles use a custom font, weight and color; plain titles derive a style
            // from the theme with a weight override.
            if (highlighted) {
                startGroup.INotificationSideChannel(-1994904320);
                final String upperCase = title.toUpperCase(Locale.ROOT);
                hxn.IActivityManager(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                final aqu fontFamily = ScanFonts.getMavenpro();
                final are fontWeight = are.INotificationSideChannel();
                final long color = h.INotificationSideChannel(2131099800, startGroup);
                final aat base = (aat) aat.cancelAll;
                hxn.INotificationSideChannel(base, "<this>");
                hxn.INotificationSideChannel(tag, "tag");
                th.setServiceForeground(upperCase, aoi.stopServiceToken(base, false, (hvy) new amr$iF(tag)), color, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, startGroup, 1769472, 0, 65432);
                startGroup.getDefaultImpl();
            }
            else {
                startGroup.INotificationSideChannel(-1994904001);
                final String upperCase2 = title.toUpperCase(Locale.ROOT);
                hxn.IActivityManager(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                final apm baseStyle = rv.IActivityManager(startGroup).setServiceForeground;
                final apm textStyle = apm.cancel(baseStyle, 0L, 0L, are.getDefaultImpl(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262139);
                final long color2 = h.INotificationSideChannel(2131099797, startGroup);
                final aat base2 = (aat) aat.cancelAll;
                hxn.INotificationSideChannel(base2, "<this>");
                hxn.INotificationSideChannel(tag, "tag");
                th.setServiceForeground(upperCase2, aoi.stopServiceToken(base2, false, (hvy) new amr$iF(tag)), color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, startGroup, 0, 0, 32760);
                startGroup.getDefaultImpl();
            }
            // These end calls close the groups opened above in reverse order; removing one
            // unbalances the composer.
            startGroup.getDefaultImpl();
            startGroup.getDefaultImpl();
            startGroup.asInterface();
            startGroup.getDefaultImpl();
            startGroup.getDefaultImpl();
        }
        final vz endRestartGroup = startGroup.setDefaultImpl();
        if (endRestartGroup != null) {
            final class RestartBlock extends hxp implements hwj {
                private String title;
                private String tag;
                private boolean highlighted;
                private int changedFlags;
                private int defaultFlags;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk restartComposer = (uk) p1;
                    ScanDetailsSection.Section(title, tag, highlighted, restartComposer, changedFlags | 1, defaultFlags);
                    return hsw.INotificationSideChannel;
                }

                RestartBlock(String title, String tag, boolean highlighted, int changedFlags, int defaultFlags) {
                    super(2);
                    this.title = title;
                    this.tag = tag;
                    this.highlighted = highlighted;
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }
            }
            // Captures the raw flags and defaults so restart reapplies the same default handling.
            endRestartGroup.cancel((hwj) new RestartBlock(title, tag, highlighted, flags, defaults));
        }
    }

    ScanDetailsSection() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets this fixed name, so names are not unique across threads.
        return new Thread(runnable, "SplitCompatBackgroundThread");
    }
}
