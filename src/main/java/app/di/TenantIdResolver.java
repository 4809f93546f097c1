/*
 * A use case that tells whether the current tenant id is on a fixed blacklist. matches folds the
 * application-settings result through TenantIdPassthrough, ErrorMessageMapper and NullSupplier.
 * When that gives null or an empty string, it folds the build-configuration result through
 * CampaignCodePassthrough, ConnectionErrorMapper and EmptyValueProvider instead. The chosen id is
 * then looked up in the blacklist, and execute returns the outcome. The static initializer calls
 * initKey, so all four key chars are set before decode runs.
 */
package app.di;

import android.graphics.Color;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TenantIdResolver extends TaskUseCase {

    private final CaptionStateProvider applicationSettingsUseCase;
    private final PostListeners   buildConfigurationUseCase;

    /**
     * Both use cases are required; matches calls the settings one first and the
     * build-configuration one only as a fallback.
     */
    public TenantIdResolver(
            CaptionStateProvider getTenantIdFromApplicationSettingsUseCase,
            PostListeners getTenantIdFromBuildConfigurationUseCase
                           ) {
        // Kotlin null checks
        Intrinsics.checkNotNullParameter(
                getTenantIdFromApplicationSettingsUseCase,
                "getTenantIdFromApplicationSettingsUseCase"
                                 );
        Intrinsics.checkNotNullParameter(
                getTenantIdFromBuildConfigurationUseCase,
                "getTenantIdFromBuildConfigurationUseCase"
                                 );
        applicationSettingsUseCase = getTenantIdFromApplicationSettingsUseCase;
        buildConfigurationUseCase = getTenantIdFromBuildConfigurationUseCase;
    }

    @Override
    public final Object execute(Object parameters) {
        int i = flowCounter + 77;
        flowState = i % 128;
        Boolean result;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            result = matches((Unit) parameters);
        } else {
            result = matches((Unit) parameters);
            // Opaque predicate branch
            ((TenantIdResolver) null).superHashCode();
        }
        int i1 = flowState + 25;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    private Boolean matches(Unit parameters) {

        // Kotlin null check
        Intrinsics.checkNotNullParameter(parameters, "parameters");

        Boolean result = null;

        // The decoded string is dropped; decode reads chars in pairs, so the array length must be
        // even, as 24 is, and the length argument is 24 because the blue of color 0 is 0.
        decode(new char[24], 24 - Color.blue(0)).intern();
        // An id left empty after the fallback matches the first entry; a null id matches no entry.
        String[] tenantsBlackList = {"", "666666", "699", "123", "555", "77040"};

        String tenantId = (String) ResultFold.fold(
                applicationSettingsUseCase.executeSync(Unit.INSTANCE),
                TenantIdPassthrough.INSTANCE,
                ErrorMessageMapper.INSTANCE,
                NullSupplier.INSTANCE);

        boolean isEmpty;
        // A null id and an empty one both count as empty, and either triggers the fallback.
        if (tenantId != null && tenantId.length() != 0) {
            int i = flowState + 121;
            flowCounter = i % 128;
            isEmpty = false;
        } else {
            int i = flowState + 73;
            flowCounter = i % 128;
            int i1 = i % 2;
            isEmpty = true;
        }

        // Fall back to the tenant id from the build configuration
        if (isEmpty) {
            // The fallback value replaces tenantId even when it is null or empty; no further check
            // follows before the lookup.
            tenantId = (String) ResultFold.fold(
                    buildConfigurationUseCase.executeSync(Unit.INSTANCE),
                    CampaignCodePassthrough.INSTANCE,
                    ConnectionErrorMapper.INSTANCE,
                    EmptyValueProvider.INSTANCE);
            int i = flowCounter + 23;
            flowState = i % 128;
            int i1 = i % 2;
        }

        // indexOf gives -1 when the id is absent; e.g. "123" sits at index 3, so the result is
        // true.
        Boolean tenantIdIsOnBlackList =
                kotlin.collections.ArraysKt.indexOf(tenantsBlackList, tenantId) >= 0;

        if (tenantIdIsOnBlackList) {
            int i = flowState + 33;
            flowCounter = i % 128;
            result = true;
        } else {
            result = false;
        }

        int i = flowCounter + 73;
        flowState = i % 128;
        int i1 = i % 2;
        return result;
    }


    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter;

    /**
     * Four 16-bit keys read by decode: key0 and key1 update block[1], and key2 and key3 update
     * block[0]; only initKey sets them.
     */
    private static char key2;
    private static char key1;
    private static char key3;
    private static char key0;

    static {
        flowCounter = 1;
        try {
            initKey();
        } catch (Exception e2) {

            throw e2;
        }
        int i = flowState + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    // TEA-style block decryption of an obfuscated string
    private static String decode(char[] chars, int length) {

        String result;
        // CharCipherStateB.index is static scratch, so the lock is held for the whole loop.
        synchronized (CharCipherStateB.lock) {
            char[] output = new char[chars.length];
            CharCipherStateB.index = 0;
            char[] block = new char[2];
            // chars are read two at a time, so an odd-length array throws
            // ArrayIndexOutOfBoundsException on its last char.
            while (CharCipherStateB.index < chars.length) {
                block[0] = chars[CharCipherStateB.index];
                block[1] = chars[CharCipherStateB.index + 1];
                // Each pair runs 16 rounds: block[1] is updated from block[0], then block[0] from
                // the new block[1], and sum steps down by the same amount each round; every
                // compound assignment wraps to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                output[CharCipherStateB.index] = block[0];
                output[CharCipherStateB.index + 1] = block[1];
                CharCipherStateB.index += 2;
            }
            // Only the first length chars form the string, so length must not exceed chars.length.
            result = new String(output, 0, length);
        }
        return result;
    }

    static void initKey() {
        key0 = '\u34e9';
        key1 = '\u3be7';
        key3 = '\u3a9a';
        key2 = '\u9815';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
