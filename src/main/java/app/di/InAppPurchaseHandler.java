/*
 * Launches an in-app purchase. execute casts its parameter to PurchaseRequest2, and purchase
 * passes it to BillingClient.launch. Each call steps the static counters slot and nextSlot, each
 * taking the other's value plus a constant modulo 128, and the parity of that sum picks one of two
 * branches. Before launching, purchase builds a string through decode from the static char table
 * and interns it. decode runs under a shared lock because it loops on a static index.
 */
package app.di;

import android.content.Context;
import android.graphics.PointF;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.stats.zzi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InAppPurchaseHandler extends TaskUseCase {
    private static int nextSlot;
    private static char[] keyChars;
    private static long keyMask;
    private static int slot;
    private final BillingClient inAppPurchase;

    public InAppPurchaseHandler(BillingClient inAppPurchase) {
        Intrinsics.checkNotNullParameter(inAppPurchase, "inAppPurchase");
        this.inAppPurchase = inAppPurchase;
    }

    @Override
    public final Object execute(Object param) {
        // Example: with nextSlot 0, i is 31, slot becomes 31, and the odd sum takes the first
        // branch, which returns normally.
        int i = nextSlot + 31;
        slot = i % 128;
        if (i % 2 != 0) {
            purchase((PurchaseRequest2) param);
            return Unit.INSTANCE;
        }
        purchase((PurchaseRequest2) param);
        Unit result = Unit.INSTANCE;
        // Deliberately throws a NullPointerException on this path
        int length = ((Object[]) null).length;
        return result;
    }

    private void purchase(PurchaseRequest2 parameters) {
        // Example: with slot 31, i is 108, nextSlot becomes 108, and the even sum takes the first
        // branch.
        int i = slot + 77;
        nextSlot = i % 128;
        char key;
        int offset;
        int length;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            // PointF.length(0, 0) is 0, so offset is 0 on this branch.
            float pointLength = PointF.length(0.0F, 0.0F);
            offset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
            length = AndroidCharacter.getMirror('0') - 18;
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            key = (char) (0 << (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            float pointLength = PointF.length(0.0F, 0.0F);
            offset = pointLength > 2.0F ? 1 : pointLength == 2.0F ? 0 : -1;
            length = AndroidCharacter.getMirror('\u001a') + 94;
        }
        decode(key, offset, length).intern();
        // Both branches reach this launch once the argument check has passed.
        this.inAppPurchase.launch(parameters);
    }

    // XORs each char of the key table slice with its index times the mask and the key
    private static String decode(char key, int offset, int length) {
        // The loop index is a static field on SharedCounterHolder, so without this lock two
        // concurrent decodes would overwrite each other's position.
        synchronized (SharedCounterHolder.LOCK) {
            char[] chars = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                // The XOR is done in long arithmetic and cut back to 16 bits by the char cast.
                // Every index + offset must fall inside keyChars, which holds 30 entries.
                chars[SharedCounterHolder.index] = (char) (int) (keyChars[SharedCounterHolder.index + offset]
                        ^ SharedCounterHolder.index * keyMask ^ key);
                SharedCounterHolder.index++;
            }
            return new String(chars);
        }
    }

    static {
        // After initKeys, slot is set to (nextSlot + 63) % 128; nextSlot is still 0 here, so slot
        // starts at 63.
        slot = 1;
        initKeys();
        int i = nextSlot + 63;
        slot = i % 128;
        int i2 = i % 2;
    }

    static void initKeys() {
        // The table size bounds the slices decode may read.
        keyChars = new char[30];
        keyMask = 1878570382395074441L;
    }
}
