/*
 * Computes a Boolean from the cached subscription number, provisioning state, group data and
 * corporate activation state. execute casts its argument to Unit and delegates to
 * checkEntitlement. That method returns false when no subscription number is cached, and also when
 * the device is activated, group data is present and either no corporate activation is in progress
 * or a Cosmos token exists. Otherwise it returns true. A static four-part key feeds a pair-wise
 * cipher routine that is called during the check.
 */
package app.di;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EntitlementChecker extends TaskUseCase {
    private static int counter;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int stateIndex;
    private final CosmosClient cosmosClient;
    private final FreaGroupSource freaGroupSource;
    private final AppSettings2 appSettings;
    private final Provisioning provisioning;

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        int i = stateIndex + 5;
        counter = i % 128;
        int parity = i % 2;
        // A null argument passes the cast and is rejected by checkNotNullParameter inside
        // checkEntitlement.
        Boolean checkEntitlement = checkEntitlement((Unit) obj);
        int next = stateIndex + 115;
        counter = next % 128;
        int nextParity = next % 2;
        return checkEntitlement;
    }

    public EntitlementChecker(Provisioning provisioning, FreaGroupSource frea, CosmosClient cosmos, AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(frea, "frea");
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.provisioning = provisioning;
        this.freaGroupSource = frea;
        this.cosmosClient = cosmos;
        this.appSettings = appSettings;
    }

    private Boolean checkEntitlement(Unit unit) {
        int i = stateIndex + 115;
        counter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        boolean entitled = false;
        // Color.green(0) extracts the green channel of 0, which is 0, so the result is cut to 29
        // of the 30 decoded chars.
        decode(new char[30], 29 - Color.green(0)).intern();
        // TextUtils.isEmpty treats null as empty, so a missing subscription number returns false
        // at once.
        if (!TextUtils.isEmpty(this.appSettings.getCachedSubscriptionNumber())) {
            // For example, activated with group data and no corporate activation returns false.
            // Activated with group data, corporate activation in progress and an empty token falls
            // through to true.
            if (this.provisioning.isActivated()) {
                Object value = this.freaGroupSource.getGroupData().getValue();
                // An unset LiveData value counts as null.
                if (value != null
                        && (!this.appSettings.getCorporateActivationInProgress() || !TextUtils.isEmpty(this.cosmosClient.getToken()))) {
                    return entitled;
                }
            }
            int next = stateIndex + 51;
            counter = next % 128;
            int nextParity = next % 2;
            // This line is reached whenever a subscription number exists but the nested condition
            // did not return early.
            entitled = true;
        }
        return entitled;
    }

    // Block cipher over pairs of chars, 16 rounds per pair.
    private static String decode(char[] chars, int length) {
        String result;
        // The lock guards CipherState5.index, the shared static loop counter.
        synchronized (CipherState5.lock) {
            char[] decoded = new char[chars.length];
            // Input is read two chars at a time, so an odd-length array throws on chars[index +
            // 1].
            for (CipherState5.index = 0; CipherState5.index < chars.length; CipherState5.index += 2) {
                char[] block = {chars[CipherState5.index], chars[CipherState5.index + 1]};
                // sum starts at 58224 and falls by 40503 each round. It goes negative as an int,
                // while the char casts keep only the low 16 bits of each block update.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round first takes a mix of block[0] with keyD and keyB away from
                    // block[1], then takes a mix of the new block[1] with keyA and keyC away from
                    // block[0].
                    block[1] = (char) (block[1] - ((((block[0] << 4) + keyD) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + keyB)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + keyA) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + keyC)));
                    sum -= 40503;
                }
                decoded[CipherState5.index] = block[0];
                decoded[CipherState5.index + 1] = block[1];
            }
            // Only the first length chars are kept, so length must not exceed chars.length.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Negative ints cast to char wrap modulo 65536. For example, (char) -306 is 65230. The static
     * block calls this before any decode.
     */
    static void initKeys() {
        keyA = (char) -306;
        keyB = (char) 1005;
        keyC = (char) -6420;
        keyD = (char) 10865;
    }

    static {
        stateIndex = 1;
        initKeys();
        int i = counter + 33;
        stateIndex = i % 128;
        int parity = i % 2;
    }
}
