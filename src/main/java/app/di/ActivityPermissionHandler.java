package app.di;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActivityPermissionHandler extends TaskUseCase {
    private static int key;
    // Opaque control-flow counters.
    private static int flowIndex;
    private static int flowCounter;
    private final FinderController finderController;

    static {
        flowCounter = 1;
        initKey();
        int index;
        try {
            index = ActivityPermissionHandler.flowIndex;
        } catch (Exception e) {
            throw e;
        }
        int i = index + 63;
        int next = i % 128;
        try {
            flowCounter = next;
        } catch (Exception e) {
            throw e;
        }
        if ((i % 2 == 0 ? 3 : 58) == 3) {
            try {
                int trap = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object execute(Object value) {
        int i = flowCounter + 95;
        flowIndex = i % 128;
        Unit unit;
        if ((i % 2 != 0 ? 27 : 24) != 24) {
            requestPermission((FragmentActivity) value);
            unit = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            requestPermission((FragmentActivity) value);
            unit = Unit.INSTANCE;
        }
        try {
            int i2 = flowCounter + 67;
            flowIndex = i2 % 128;
            int parity = i2 % 2;
            return unit;
        } catch (Exception e) {
            throw e;
        }
    }

    public ActivityPermissionHandler(FinderController activityMonitor) {
        Intrinsics.checkNotNullParameter(activityMonitor, "activityMonitor");
        this.finderController = activityMonitor;
    }


    private void requestPermission(FragmentActivity parameters) {
        int i = flowCounter + 83;
        flowIndex = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int rotation = -TextUtils.lastIndexOf("", '0');
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decode(rotation, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 232, false,
                TextUtils.indexOf("", '0', 0) + 33,
                new char[32]).intern();
        this.finderController.showPermissionDialog(parameters);
        int i2 = flowCounter + 125;
        flowIndex = i2 % 128;
        int parity2 = i2 % 2;
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] encoded) {
        String decoded;
        synchronized (StringDecoderState.lock) {
            char[] chars = new char[length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < length) {
                StringDecoderState.current = encoded[StringDecoderState.index];
                chars[StringDecoderState.index] = (char) (StringDecoderState.current + offset);
                chars[StringDecoderState.index] -= key;
                StringDecoderState.index++;
            }
            if (rotation > 0) {
                StringDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - StringDecoderState.rotation, StringDecoderState.rotation);
                System.arraycopy(copy, StringDecoderState.rotation, chars, 0, length - StringDecoderState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < length) {
                    reversed[StringDecoderState.index] = chars[length - StringDecoderState.index - 1];
                    StringDecoderState.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    static void initKey() {
        key = 129;
    }
}
