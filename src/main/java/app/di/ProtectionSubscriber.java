/*
 * Receives schema results from an Rx stream and hands each one to ResultFold.fold, with
 * SchemaHandler for the owning controller, ErrorLogger and UnitSupplier as the three callbacks.
 * VpnProtectionController creates this subscriber with itself and disposes it when cleared. The
 * static counters flowSeed and flowState are shared by all instances and advance modulo 128 on
 * each callback. decodeIndexed builds strings from the static table while holding a shared
 * monitor.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectionSubscriber extends DisposableObserver {
    // Branch counters, updated on every call.
    private static int flowSeed = 1;
    private static int flowState;
    private static char[] table = {};
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    /**
     * Subtracted from every table entry that decodeIndexed looks up.
     */
    private static int tableOffset = 81;
    private VpnProtectionController protectionController;

    ProtectionSubscriber(VpnProtectionController vpnProtectionController) {
        super();
        this.protectionController = vpnProtectionController;
    }

    /**
     * The value is cast to Result, so an element of any other type throws ClassCastException
     * before handleResult runs.
     */
    @Override
    public final void onNext(Object value) {
        int i = flowState + 43;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = i1 == 0 ? 0 : 1;
        handleResult((Result) value);
        if (i3 == 0) {
            ((ProtectionSubscriber) null).baseHashCode();
        }
        int i4 = flowSeed + 51;
        flowState = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i2) != 1) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * The decoded string is interned but not kept. The fold then delivers the schema to
     * SchemaHandler, which updates the controller's protection LiveData.
     */
    private void handleResult(Result<? extends CosmosSchema> cosmosSchema) {
        Intrinsics.checkNotNullParameter(cosmosSchema, "cosmosSchema");
        // The offset is 127 minus the scroll bar size shifted right by 8. Any size below 256
        // shifts to 0, leaving an offset of 127.
        decodeIndexed(null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), new byte[]{}).intern();
        ResultFold.fold(cosmosSchema, (Function1) new SchemaHandler(this.protectionController), (Function1) ErrorLogger.INSTANCE, (Function0) UnitSupplier.INSTANCE);
        int i = flowSeed + 51;
        flowState = i % 128;
        if ((i % 2 != 0 ? 40 : 97) != 40) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Checks only that the throwable is non-null and decodes a string. The error is not passed on
     * to the controller, so its LiveData keeps its last value.
     */
    @Override
    public final void onError(Throwable th) {
        int i = flowState + 57;
        flowSeed = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(th, "");
        decodeIndexed(null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), new byte[]{}).intern();
        int i2 = flowSeed + 7;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    // Maps each index, read back to front, through the lookup table.
    private static String decodeIndexed(char[] cArr, int[] iArr, int i, byte[] bArr) {
        synchronized (DecodeState2.monitor) {
            char[] chars = table;
            int key = tableOffset;
            if (fromBytes) {
                int length = bArr.length;
                DecodeState2.size = length;
                char[] cArr3 = new char[length];
                DecodeState2.position = 0;
                while (DecodeState2.position < DecodeState2.size) {
                    cArr3[DecodeState2.position] = (char) (chars[bArr[(DecodeState2.size - 1) - DecodeState2.position] + i] - key);
                    DecodeState2.position++;
                }
                return new String(cArr3);
            }
            if (fromChars) {
                int length2 = cArr.length;
                DecodeState2.size = length2;
                char[] cArr4 = new char[length2];
                DecodeState2.position = 0;
                while (DecodeState2.position < DecodeState2.size) {
                    cArr4[DecodeState2.position] = (char) (chars[cArr[(DecodeState2.size - 1) - DecodeState2.position] - i] - key);
                    DecodeState2.position++;
                }
                return new String(cArr4);
            }
            int length3 = iArr.length;
            DecodeState2.size = length3;
            char[] cArr5 = new char[length3];
            DecodeState2.position = 0;
            while (DecodeState2.position < DecodeState2.size) {
                cArr5[DecodeState2.position] = (char) (chars[iArr[(DecodeState2.size - 1) - DecodeState2.position] - i] - key);
                DecodeState2.position++;
            }
            return new String(cArr5);
        }
    }

    /**
     * Completion only advances the shared counter; the controller's LiveData is untouched.
     */
    @Override
    public final void onComplete() {
        int i = flowSeed + 109;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Returns the identity-based hash from the superclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
