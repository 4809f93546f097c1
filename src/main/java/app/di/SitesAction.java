/*
 * Keeps only the site items marked allowed and passes their ids, in their original order, to
 * PrivacySettings.setSites. execute(Object) casts its argument to SetSitesParams and calls
 * applySites, returning Unit. Both methods step the static counters sSeed and sStep. decode builds
 * a string char by char from byteTable, or from shortTable when byteTable is null, under
 * DecodeState.lock. The static decode() must run before it, since it sets the tables and offsets.
 */
package app.di;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SitesAction extends TaskUseCase {
    private static int keyOffset;
    private static int baseB;
    // rolling counters that pick the branches below
    private static int sStep;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int baseA;
    private static int sSeed;
    private final PrivacySettings settings;

    static {
        // sSeed is set before the step; sStep is still 0, so i is 121 and sSeed becomes 121.
        sSeed = 1;
        decode();
        int i = sStep + 121;
        sSeed = i % 128;
    }

    @Override
    public final Object execute(Object obj) {
        // From sSeed 121, i is 230, so sStep becomes 102 and the even branch runs.
        int i = sSeed + 109;
        sStep = i % 128;
        Unit result;
        if (i % 2 != 0) {
            applySites((SetSitesParams) obj);
            result = Unit.INSTANCE;
            int i1 = 49 / 0;
        } else {
            applySites((SetSitesParams) obj);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public SitesAction(PrivacySettings privacy) {
        super();
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.settings = privacy;
    }

    private void applySites(SetSitesParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The decoded string is interned and discarded, so it does not affect the sites that are
        // sent.
        decode((byte) (49 - (ViewConfiguration.getWindowTouchSlop() >> 8)), -47 - TextUtils.indexOf("", '0', 0),
                ExpandableListView.getPackedPositionChild(0L) + 2021821062, (short) (TextUtils.indexOf("", '0') + 1),
                TextUtils.getTrimmedLength("") + 1819475021).intern();
        Iterable<CosmosMergedValues.Common.VpnProtection.Sites.SiteItem> siteList = (Iterable) parameters.sites;
        Collection allowedItems = new ArrayList();
        for (Object obj : siteList) {
            // The double negation keeps exactly the items whose allowed flag is true.
            if (!(!((CosmosMergedValues.Common.VpnProtection.Sites.SiteItem) obj).allowed)) {
                allowedItems.add(obj);
                int i = sStep + 7;
                sSeed = i % 128;
            }
        }
        Iterable iterable = (Iterable) ((List) allowedItems);
        // Sized to the number of allowed items, since each one adds exactly one id.
        Collection arrayList = new ArrayList(((Collection) iterable).size());
        for (Object next : iterable) {
            arrayList.add(((CosmosMergedValues.Common.VpnProtection.Sites.SiteItem) next).id);
            int i = sSeed + 25;
            sStep = i % 128;
        }
        // The ids are cast to List<String> for setSites; the list is not checked.
        this.settings.setSites((List<String>) (List) arrayList);
    }

    private static String decode(byte b, int addend, int baseVal, short xorKey, int startIndex) {
        String result;
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            boolean z = true;
            int i = addend + keyOffset;
            // A total of exactly -1 means the length is not passed in but read from the table at
            // baseA + startIndex.
            boolean z2 = i == -1;
            if (!z2) {
                z = false;
            }
            if (z) {
                i = byteTable != null ? (byte) (byteTable[baseA + startIndex] + keyOffset) : (short) (shortTable[baseA + startIndex] + keyOffset);
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (i > 0) {
                DecodeState.pos = (startIndex + i) - 2 + baseA + (z2 ? 1 : 0);
                DecodeState.key = b;
                // The first char comes from baseVal + baseB alone; each later char adds a table
                // entry, offset by xorKey and XORed with b, to the previous char, while pos moves
                // backwards.
                DecodeState.ch = (char) (baseVal + baseB);
                sb.append(DecodeState.ch);
                DecodeState.prev = DecodeState.ch;
                DecodeState.index = 1;
                while (DecodeState.index < i) {
                    if (byteTable != null) {
                        DecodeState.ch = (char) (DecodeState.prev + ((byte) (byteTable[DecodeState.pos--] + xorKey) ^ DecodeState.key));
                    } else {
                        DecodeState.ch = (char) (DecodeState.prev + ((short) (shortTable[DecodeState.pos--] + xorKey) ^ DecodeState.key));
                    }
                    sb.append(DecodeState.ch);
                    DecodeState.prev = DecodeState.ch;
                    DecodeState.index = DecodeState.index + 1;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * byteTable is the only table set here, so decode takes the byte path.
     */
    static void decode() {
        baseA = -1819475021;
        keyOffset = 45;
        baseB = -2021820978;
        byteTable = new byte[45];
    }

}
