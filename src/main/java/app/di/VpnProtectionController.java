/*
 * Use case that asks a CosmosClient for the schema and exposes its VPN protection section through
 * a MediatorLiveData. The constructor binds one ProtectionSubscriber to this controller. execute
 * subscribes it through fetchSchema, SchemaHandler later writes into the LiveData returned by
 * protectionFlowOf, and onCleared disposes the subscriber so no further results arrive. The static
 * counters branchSeed and branchState are shared by all instances and advance modulo 128. decode
 * produces strings that are interned but not kept.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.util.Map;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VpnProtectionController extends UseCase {
    /**
     * Set to 152 by initDecodeKey from the static initializer; decode subtracts it from every
     * character.
     */
    private static int decodeKey;
    // Branch counters, updated on every call.
    private static int branchSeed = 1;
    private static int branchState;
    private final CosmosClient cosmos;
    private final ProtectionSubscriber protectionSubscriber;

    /**
     * Reads controller.result and returns it unchanged. SchemaHandler uses this accessor to
     * publish each successful VPN protection value.
     */
    public static final MediatorLiveData protectionFlowOf(VpnProtectionController controller) {
        int i = branchState + 67;
        branchSeed = i % 128;
        int i1 = i % 2;
        MediatorLiveData<Result<CosmosSchema.Common.Properties.VpnProtection>> liveData = controller.result;
        int i2 = branchState + 25;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return liveData;
    }

    @Override // app.di.UseCase
    public final void execute(Object parameters) {
        int i = branchSeed + 25;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            subscribeToCosmos((Unit) parameters);
            int i1 = 26 / 0;
        } else {
            subscribeToCosmos((Unit) parameters);
        }
    }

    private void subscribeToCosmos(Unit parameters) {
        int i = branchState + 5;
        branchSeed = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // ViewConfiguration values below 65536 shift to 0, so this is decode(5, 252, true, 39,
        // ...): add 252, subtract decodeKey, rotate left by 5, then reverse.
        decode(5 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 252, true,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 39,
                new char[39]).intern();
        // Results reach ProtectionSubscriber.onNext, which folds them into SchemaHandler and from
        // there into the LiveData.
        this.cosmos.fetchSchema((Observer) this.protectionSubscriber);
        int i2 = branchSeed + 111;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    static {
        // Runs before any decode call can happen, so decodeKey is already 152 when decode first
        // reads it.
        initDecodeKey();
        int i = branchSeed + 73;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public VpnProtectionController(CosmosClient cosmos) {
        super();
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        this.cosmos = cosmos;
        // One subscriber per controller. It holds this controller so it can reach the LiveData
        // through protectionFlowOf.
        this.protectionSubscriber = new ProtectionSubscriber(this);
    }

    @Override // app.di.UseCase
    public final void onCleared() {
        int i = branchState + 101;
        branchSeed = i % 128;
        ((i % 2 == 0 ? 20 : 56) != 20
                ? decode(5 - Gravity.getAbsoluteGravity(0, 0), Color.argb(0, 0, 0, 0) + 252, true,
                39 - View.resolveSizeAndState(0, 0, 0),
                new char[39])
                : decode(4 >> Gravity.getAbsoluteGravity(0, 1), 5452 - Color.argb(0, 0, 0, 0), true,
                View.resolveSizeAndState(0, 0, 1) * 40,
                new char[39])).intern();
        // Disposing cancels the fetch, so results no longer reach the LiveData once the use case
        // is cleared.
        this.protectionSubscriber.dispose();
    }

    static void initDecodeKey() {
        decodeKey = 152;
    }

    // Shifts each character, rotates the result left and optionally reverses it.
    private static String decode(int i, int i2, boolean z, int i3, char[] cArr) {
        synchronized (StateHolder.lock) {
            char[] cArr2 = new char[i3];
            StateHolder.index = 0;
            while (StateHolder.index < i3) {
                StateHolder.current = cArr[StateHolder.index];
                cArr2[StateHolder.index] = (char) (StateHolder.current + i2);
                int i4 = StateHolder.index;
                cArr2[i4] = (char) (cArr2[i4] - decodeKey);
                StateHolder.index++;
            }
            if (i > 0) {
                StateHolder.shift = i;
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr2, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr2, i3 - StateHolder.shift, StateHolder.shift);
                System.arraycopy(cArr3, StateHolder.shift, cArr2, 0, i3 - StateHolder.shift);
            }
            if (z) {
                char[] cArr4 = new char[i3];
                StateHolder.index = 0;
                while (StateHolder.index < i3) {
                    cArr4[StateHolder.index] = cArr2[(i3 - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                cArr2 = cArr4;
            }
            return new String(cArr2);
        }
    }
}
