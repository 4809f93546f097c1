package app.di;

import java.io.File;
import java.util.Set;

public final class SplitCompatBridge implements gwv {

    public static final void ScanHistoryCard(final hwb<hsw> onClicked, uk composer, final int flags) {
        hxn.INotificationSideChannel(onClicked, "onClicked");
        final uk startGroup = composer.setServiceForeground(624439829);
        render: {
            int dirty = flags;
            // When the low three bits carry no change state for onClicked, compute it here: 4
            // means changed, 2 means unchanged, OR-ed into the flags.
            if ((flags & 0xE) == 0x0) {
                int bit;
                if (startGroup.INotificationSideChannel((Object) onClicked)) {
                    bit = 4;
                }
                else {
                    bit = 2;
                }
                dirty = (bit | flags);
            }
            // Skipping is allowed only when the masked bits equal exactly 2 (parameter known
            // unchanged) and the composer reports it may skip; otherwise the card is emitted.
            if ((dirty & 0xB) != 0x2 || !startGroup.RemoteActionCompatParcelizer()) {
                final aat semantics = kg.cancel(aoi.stopServiceToken((aat) aat.cancelAll, false, (hvy) ScanHistoryCardSemantics.INSTANCE));
                startGroup.INotificationSideChannel(1157296644);
                final boolean changed = startGroup.INotificationSideChannel((Object) onClicked);
                Object rememberedValue = startGroup.MediaBrowserCompat$ItemReceiver();
                // Reuse the remembered click handler unless the callback changed
                if (changed || rememberedValue == uk.iF.stopServiceToken()) {
                    final class ClickHandler extends hxp implements hwb {
                        private hwb<hsw> action;

                        @Override
                        public final Object invoke() {
                            action.invoke();
                            return hsw.INotificationSideChannel;
                        }

                        ClickHandler(hwb<hsw> action) {
                            super(0);
                            this.action = action;
                        }
                    }
                    rememberedValue = (hwb) new ClickHandler(onClicked);
                    startGroup.cancel(rememberedValue);
                }
                startGroup.getDefaultImpl();
                h.stopServiceToken(gb.cancel(semantics, false, null, null, (hwb) rememberedValue, 7), aec.IActivityManager(), 0L, 0L, null, 0.0f, ScanTheme.contentColor(), startGroup, 1572912, 60);
                break render;
            }
            // Skip path: nothing is emitted and prior content is kept.
            startGroup.MediaMetadataCompat();
        }
        final vz endRestartGroup = startGroup.setDefaultImpl();
        // A null restart scope means no recomposition can be requested, so no restart block is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        final class RestartBlock extends hxp implements hwj {
            private hwb<hsw> action;
            private int changedFlags;

            @Override
            public final Object invoke(Object p1, Object p2) {
                uk restartComposer = (uk) p1;
                // OR-ing in 1 marks the restart call as forced so the group recomposes rather than
                // skipping.
                SplitCompatBridge.ScanHistoryCard(action, restartComposer, changedFlags | 1);
                return hsw.INotificationSideChannel;
            }

            RestartBlock(hwb<hsw> action, int changedFlags) {
                super(2);
                this.action = action;
                this.changedFlags = changedFlags;
            }
        }
        // The original flags are captured, not the computed dirty value, so the restart recomputes
        // change bits itself.
        endRestartGroup.cancel((hwj) new RestartBlock(onClicked, flags));
    }

    @Override
    public final void IActivityManager(ClassLoader classLoader, Set<File> files) {
        // Delegates loading of the given files into the class loader, supplying a fresh helper
        // each call.
        ebq.IActivityManager(classLoader, files, new ebv());
    }

    @Override
    public final boolean stopServiceToken(ClassLoader classLoader, File file, File file2, boolean flag) {
        // Returns the delegate's result directly; the literal "path" is passed through unchanged.
        return eaq.IActivityManager(classLoader, file, file2, flag, new ebg(), "path", new ebw());
    }
}
