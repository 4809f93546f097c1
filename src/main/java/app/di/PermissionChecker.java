/*
 * Reports whether ProductCategory.APP_CONTROL is included in the ProductFeatures passed to the
 * constructor. execute casts its argument to Unit and calls checkFeature. checkFeature derives
 * five arguments from Android utility calls, runs the running-sum decodeString, and returns
 * productFeatures.isIncluded for that category. PermissionClickListener forwards clicks to
 * SettingsFragment.onPermissionClicked with the fragment it holds.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker extends TaskUseCase {
    private static int counter;
    private static int slot = 1;
    private static byte[] byteKey;
    private static int offset;
    private static int base;
    private static short[] shortKey;
    private static int mask;
    private final ProductFeatures productFeatures;

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        int i = slot + 51;
        counter = i % 128;
        Boolean checkFeature;
        if (i % 2 == 0) {
            // Both branches make the same checkFeature call, so the result does not depend on the
            // parity of i.
            checkFeature = checkFeature((Unit) obj);
        } else {
            checkFeature = checkFeature((Unit) obj);
            int length = ((Object[]) null).length;
        }
        return checkFeature;
    }

    public PermissionChecker(ProductFeatures buildConfiguration) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.productFeatures = buildConfiguration;
    }

    private Boolean checkFeature(Unit unit) {
        int i = counter + 71;
        slot = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position, -1, 0 or 1, is subtracted from 34, so b is 33, 34 or
        // 35.
        byte b = (byte) (34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        // Gravity 0 with layout direction 0 yields 0 here, so length is -20. Adding offset 54 in
        // decodeString gives a count of 34, not the -1 marker.
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0) - 20;
        int indexOf = -669000802 - TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The addend is the sign of the scroll friction minus one, so 0 for positive friction.
        // Since elapsedRealtime is positive, position becomes 1396421381, and adding base
        // -1396421381 puts the key index at 0.
        decodeString(b, absoluteGravity, indexOf, (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                1396421382 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        // The return value is this lookup alone, no matter what decodeString produced.
        Boolean isEnabled = this.productFeatures.isIncluded(ProductCategory.APP_CONTROL);
        int next = counter + 25;
        slot = next % 128;
        if (next % 2 == 0) {
            int unused = 58 / 0;
            return isEnabled;
        }
        return isEnabled;
    }

    // Builds a string as a running sum of key entries, reading the key table backwards.
    private static String decodeString(byte xorKey, int length, int firstChar, short addend, int position) {
        String result;
        synchronized (DecodeState3.lock) {
            StringBuilder builder = new StringBuilder();
            // A count of -1 means the length is stored in the key table itself, at base plus
            // position.
            int count = length + offset;
            boolean lengthFromKey = count == -1;
            if (lengthFromKey) {
                if (byteKey != null) {
                    count = (byte) (byteKey[base + position] + offset);
                } else {
                    count = (short) (shortKey[base + position] + offset);
                }
            }
            if (count > 0) {
                // Reading starts at position + count - 2 + base and steps down by one for each
                // char. For example, a count of 34 with position + base at 0 reads indices 32 down
                // to 0.
                DecodeState3.position = (((position + count) - 2) + base) + (lengthFromKey ? 1 : 0);
                DecodeState3.xorKey = xorKey;
                // The first char comes only from firstChar plus mask. Every later char adds to the
                // previous one, so one wrong entry shifts every char after it.
                DecodeState3.current = (char) (firstChar + mask);
                builder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                for (DecodeState3.index = 1; DecodeState3.index < count; DecodeState3.index++) {
                    if (byteKey != null) {
                        // Each step adds (key entry + addend), truncated to a byte, then XORed
                        // with xorKey.
                        DecodeState3.current = (char) (DecodeState3.previous + (((byte) (byteKey[DecodeState3.position--] + addend)) ^ DecodeState3.xorKey));
                    } else {
                        DecodeState3.current = (char) (DecodeState3.previous + (((short) (shortKey[DecodeState3.position--] + addend)) ^ DecodeState3.xorKey));
                    }
                    builder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Holds a SettingsFragment and passes it to onPermissionClicked; the clicked view is ignored.
     * The private no-arg constructor leaves fragment null.
     */
    public static final class PermissionClickListener implements View.OnClickListener {
        private SettingsFragment fragment;

        private PermissionClickListener() {
        }

        public PermissionClickListener(SettingsFragment settingsFragment) {
            this.fragment = settingsFragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            SettingsFragment.onPermissionClicked(this.fragment);
        }
    }

    /**
     * byteKey is set to a 34-entry array, which matches the count of 34 that checkFeature
     * produces. Because byteKey is non-null, decodeString reads byteKey rather than shortKey.
     */
    static void initKeys() {
        base = -1396421381;
        offset = 54;
        mask = 669000881;
        byteKey = new byte[34];
    }

    static {
        initKeys();
        int i = slot + 105;
        counter = i % 128;
        int parity = i % 2;
    }
}
