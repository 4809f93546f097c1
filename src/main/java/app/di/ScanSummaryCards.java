package app.di;

import java.io.File;

/**
 * Summary card whose title and icon depend on whether the scan came out all clear.
 */
public final class ScanSummaryCards implements gws {

    public static final void SummaryCard(final boolean allClear, uk composer, final int flags) {
        final uk startGroup = composer.setServiceForeground(-1888679647);
        render:
        {
            int dirty;
            // Change bits for allClear are derived only when the caller supplied none: 4 if
            // changed, 2 if not.
            if ((flags & 0xE) == 0x0) {
                int bit;
                if (startGroup.stopServiceToken(allClear)) {
                    bit = 4;
                }
                else {
                    bit = 2;
                }
                dirty = (bit | flags);
            }
            else {
                dirty = flags;
            }
            // Skips emission only when allClear is known unchanged and the composer allows
            // skipping.
            if ((dirty & 0xB) != 0x2 || !startGroup.RemoteActionCompatParcelizer()) {
                final float padding = h.cancel(2131165298, startGroup);
                // One dimension resource is used on all four sides, so padding is uniform.
                final kb contentPadding = (kb) new ke(padding, padding, padding, padding, (byte) 0);
                String title;
                if (allClear) {
                    // Each branch opens its own keyed group with a distinct key so switching state
                    // does not mix remembered slots; every start is paired with the end call
                    // below.
                    startGroup.INotificationSideChannel(1037395645);
                    final String allClearTitle = h.IActivityManager(startGroup).getString(2131952013);
                    hxn.IActivityManager(allClearTitle, "resources.getString(id)");
                    startGroup.getDefaultImpl();
                    title = allClearTitle;
                }
                else {
                    startGroup.INotificationSideChannel(1037395713);
                    final String neutralTitle = h.IActivityManager(startGroup).getString(2131952026);
                    hxn.IActivityManager(neutralTitle, "resources.getString(id)");
                    startGroup.getDefaultImpl();
                    title = neutralTitle;
                }
                final String subtitle = h.IActivityManager(startGroup).getString(2131952037);
                hxn.IActivityManager(subtitle, "resources.getString(id)");
                // Card icon, chosen by whether the scan came out clean
                final class CardIcon extends hxp implements hwj {
                    private boolean allClear;

                    @Override
                    public final Object invoke(Object p1, Object p2) {
                        uk iconComposer = (uk) p1;
                        // The icon lambda applies the same skip rule to its own flags: value 2
                        // under mask 0xB plus a skippable composer.
                        if ((((Number) p2).intValue() & 0xB) == 2 && iconComposer.RemoteActionCompatParcelizer()) {
                            iconComposer.MediaMetadataCompat();
                        }
                        else {
                            afo painter;
                            if (allClear) {
                                iconComposer.INotificationSideChannel(1288546133);
                                painter = h.setServiceForeground(2131231130, iconComposer);
                                iconComposer.getDefaultImpl();
                            }
                            else {
                                iconComposer.INotificationSideChannel(1288546222);
                                painter = h.setServiceForeground(2131231140, iconComposer);
                                iconComposer.getDefaultImpl();
                            }
                            final String description = h.IActivityManager(iconComposer).getString(2131952774);
                            hxn.IActivityManager(description, "resources.getString(id)");
                            aat modifier;
                            if (allClear) {
                                // Both branches use a 54 dp square; only the drawable and test tag
                                // differ.
                                final aat size = kg.INotificationSideChannel((aat) aat.cancelAll, auc.stopServiceToken(54.0f));
                                hxn.INotificationSideChannel(size, "<this>");
                                hxn.INotificationSideChannel("antivirus_scandetailsallclearicon", "tag");
                                modifier = aoi.stopServiceToken(size, false, (hvy) new amr$iF("antivirus_scandetailsallclearicon"));
                            }
                            else {
                                final aat size2 = kg.INotificationSideChannel((aat) aat.cancelAll, auc.stopServiceToken(54.0f));
                                hxn.INotificationSideChannel(size2, "<this>");
                                hxn.INotificationSideChannel("antivirus_scandetailsneutralicon", "tag");
                                modifier = aoi.stopServiceToken(size2, false, (hvy) new amr$iF("antivirus_scandetailsneutralicon"));
                            }
                            gl.IActivityManager(painter, description, modifier, null, null, 0.0f, null, iconComposer, 8, 120);
                        }
                        return hsw.INotificationSideChannel;
                    }

                    CardIcon(boolean allClear) {
                        super(2);
                        this.allClear = allClear;
                    }
                }
                // The icon lambda is wrapped under a fixed key so its identity stays stable across
                // recompositions of the card.
                ScanCard.Item((hwj) h.IActivityManager(startGroup, -256449318, new CardIcon(allClear)), title, null, subtitle, null, null, null, "antivirus_scandetails", contentPadding, false, null, startGroup, 12582918, 0, 1652);
                break render;
            }
            startGroup.MediaMetadataCompat();
        }
        final vz endRestartGroup = startGroup.setDefaultImpl();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartBlock extends hxp implements hwj {
            private boolean allClear;
            private int changedFlags;

            @Override
            public final Object invoke(Object p1, Object p2) {
                uk restartComposer = (uk) p1;
                // Restarts with the captured flags plus the forced bit 1.
                ScanSummaryCards.SummaryCard(allClear, restartComposer, changedFlags | 1);
                return hsw.INotificationSideChannel;
            }

            RestartBlock(boolean allClear, int changedFlags) {
                super(2);
                this.allClear = allClear;
                this.changedFlags = changedFlags;
            }
        }
        endRestartGroup.cancel((hwj) new RestartBlock(allClear, flags));
    }

    ScanSummaryCards() {
    }

    @Override
    public final boolean IActivityManager(Object target, File file, File file2) {
        // Always reports success, whatever the target and files.
        return true;
    }
}
