package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

import android.media.AudioTrack;
import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MediaMetadataChecker extends TaskUseCase {
    private static int sequenceA = 1;
    private static char modulus;
    private static char[] table;
    private static int sequenceB;
    private final ProductFeatures buildConfiguration;

    public MediaMetadataChecker(ProductFeatures buildConfiguration) {
        super();

        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.buildConfiguration = buildConfiguration;
    }

    private Boolean checkMediaMetadata(Unit unit) {

        String bf;
        int i = sequenceA + 25;

        sequenceB = i % 128;
        if ((i % 2 != 0)) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            float maxVolume = AudioTrack.getMaxVolume();
            bf = decodeChars(21 % (maxVolume > 2.0f ? 1 : (maxVolume == 2.0f ? 0 : -1)), new char[]{}, (byte) (61 >>> TextUtils.getOffsetBefore("", 1)));
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            float maxVolume2 = AudioTrack.getMaxVolume();
            bf = decodeChars(34 - (maxVolume2 > 0.0f ? 1 : (maxVolume2 == 0.0f ? 0 : -1)), new char[33], (byte) (TextUtils.getOffsetBefore("", 0) + 38));
        }
        bf.intern();
        Boolean valueOf = this.buildConfiguration.isSsoEnabled();

        int i2 = sequenceA + 105;

        sequenceB = i2 % 128;
        int i3 = i2 % 2;

        return valueOf;
    }
    @Override
    public final Object execute(Object obj) {
        int i = sequenceA + 95;

        sequenceB = i % 128;
        int i2 = i % 2;

        Boolean checkMediaMetadata = checkMediaMetadata((Unit) obj);
        int i3 = sequenceB + 115;

        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return checkMediaMetadata;
        }

        Object obj2 = null;

        obj2.hashCode();

        return checkMediaMetadata;
    }
    private static void initChars() {

        table = new char[]{};
        modulus = '\u0005';
    }

    static {
        initChars();

        int i = sequenceA + 95;

        sequenceB = i % 128;
        if (i % 2 != 0) {
            Object obj = null;

            obj.hashCode();
        }
    }
    // decodes character pairs against the grid held in table
    private static String decodeChars(int i4, char[] chars, byte b4) {
        synchronized (PairCipherState.LOCK) {
            char[] cArr = table;
            char c4 = modulus;
            char[] cArr2 = new char[i4];

            if (!(i4 % 2 == 0)) {
                i4--;

                cArr2[i4] = (char) (chars[i4] - b4);
            }
            if (i4 > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < i4) {
                    PairCipherState.charA = chars[PairCipherState.index];
                    PairCipherState.charB = chars[PairCipherState.index + 1];
                    if (PairCipherState.charA == PairCipherState.charB) {
                        cArr2[PairCipherState.index] = (char) (PairCipherState.charA - b4);
                        cArr2[PairCipherState.index + 1] = (char) (PairCipherState.charB - b4);
                    } else {
                        PairCipherState.rowA = PairCipherState.charA / c4;
                        PairCipherState.colA = PairCipherState.charA % c4;
                        PairCipherState.rowB = PairCipherState.charB / c4;
                        PairCipherState.colB = PairCipherState.charB % c4;
                        if (PairCipherState.colA == PairCipherState.colB) {
                            PairCipherState.rowA = ((PairCipherState.rowA + c4) - 1) % c4;
                            PairCipherState.rowB = ((PairCipherState.rowB + c4) - 1) % c4;
                            int i6 = (PairCipherState.rowA * c4) + PairCipherState.colA;
                            int i7 = (PairCipherState.rowB * c4) + PairCipherState.colB;
                            cArr2[PairCipherState.index] = cArr[i6];
                            cArr2[PairCipherState.index + 1] = cArr[i7];
                        } else {
                            if (PairCipherState.rowA == PairCipherState.rowB) {
                                PairCipherState.colA = ((PairCipherState.colA + c4) - 1) % c4;
                                PairCipherState.colB = ((PairCipherState.colB + c4) - 1) % c4;
                                int i8 = (PairCipherState.rowA * c4) + PairCipherState.colA;
                                int i9 = (PairCipherState.rowB * c4) + PairCipherState.colB;
                                cArr2[PairCipherState.index] = cArr[i8];
                                cArr2[PairCipherState.index + 1] = cArr[i9];
                            } else {
                                int i10 = (PairCipherState.rowA * c4) + PairCipherState.colB;
                                int i11 = (PairCipherState.rowB * c4) + PairCipherState.colA;
                                cArr2[PairCipherState.index] = cArr[i10];
                                cArr2[PairCipherState.index + 1] = cArr[i11];
                            }
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            return new String(cArr2);
        }
    }
    public static final class ScheduledCollectionUpdate implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;

        private Iterable entries;

        private TransportContext key;

        private long delay;
        private ScheduledCollectionUpdate() {
        }

        public ScheduledCollectionUpdate(BrowserInfoQuery.BrowserComponents browserComponents, Iterable entries, TransportContext key, long delay) {
            this.components = browserComponents;

            this.entries = entries;

            this.key = key;

            this.delay = delay;
        }

        @Override
        public final Object execute() {
            BrowserInfoQuery.BrowserComponents browserComponents = this.components;
            Iterable entries = this.entries;
            TransportContext key = this.key;
            long delay = this.delay;

            browserComponents.loader.recordFailure(entries);
            browserComponents.loader.recordNextCallTime(key, browserComponents.primaryStore.getTime() + delay);

            return null;
        }
    }
}
