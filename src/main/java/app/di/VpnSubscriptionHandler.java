/*
 * Publishes whether the user should be offered a VPN upsell, worked out from FreaGroupData.
 * observeGroupData attaches the source's group-data stream to the inherited result. Each emission
 * then passes through the observer to publish, which checks the license state and posts a Success.
 * The observer is built once in the constructor, so every execute call registers the same
 * instance. A static initializer sizes keyTable, which decode reads while holding the WordMixer
 * lock.
 */
package app.di;

import kotlin.Unit;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import androidx.lifecycle.Observer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class VpnSubscriptionHandler extends UseCase {
    private static int[] keyTable;
    private final FreaGroupSource freaSource;
    private final Observer<FreaGroupData> observer;

    /**
     * @param freaSource To fetch vpn security subscription and vpn promotion info
     */
    public VpnSubscriptionHandler(final FreaGroupSource freaSource) {
        super();
        Intrinsics.checkNotNullParameter(freaSource, "frea");
        this.freaSource = freaSource;
        final VpnSubscriptionHandler handler = this;
        // Capturing this as handler lets the static publish method reach the instance's result.
        observer = data -> {
            publish(handler, data);
        };
    }

    private static final void publish(VpnSubscriptionHandler handler, FreaGroupData data) {
        Intrinsics.checkNotNullParameter(handler, "");

        Boolean result;
        decode(new int[16], 30-(ViewConfiguration.getWindowTouchSlop() >> 8)).intern();

        // A null emission is skipped, so result keeps whatever value it last held.
        if (data != null) {
            // True only when the subscription has not expired, the user is the owner, the upsell
            // flag is set and the VPN feature is absent, and any failed condition posts false.
            if (data.getSecuritySubscription().getStatus() != FreaGroupData.LicenseStatus.EXPIRED &&
                    data.isOwner() &&
                    data.getSecuritySubscription().getVpnUpsell() &&
                    !data.getSecuritySubscription().getVpnFeature()) {
                result = true;
            } else {
                result = false;
            }

            handler.result.setValue(new Result.Success(result));
        }
    }

    @Override
    public final void execute(final Object params) {
        observeGroupData((Unit) params);
    }

    private void observeGroupData(final Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decode(new int[16], 30+TextUtils.getTrimmedLength("")).intern();

        // From here on, each emission from getGroupData reaches publish through observer.
        result.addSource(freaSource.getGroupData(), observer);
    }

    static {
        VpnSubscriptionHandler.initKeys();
    }

    static void initKeys() {
        // Eighteen entries cover the sixteen round keys read in the loop plus keys[16] and
        // keys[17], which are applied after the rounds.
        VpnSubscriptionHandler.keyTable = new int[18];
    }

/** Decodes an obfuscated string with a 16-round block mix over {@code keyTable}. */
private static String decode(int[] message, int length) {
    // index, left and right are static fields on WordMixer shared by all callers, so the lock
    // keeps calls from running at the same time.
    synchronized(WordMixer.LOCK) {
        // Each int produces two chars, so output has twice message.length slots. The loop reads
        // message two ints at a time, so an odd length would read past the end.
        char[] output = new char[message.length << 1];
        char[] key = new char[4];
        int[] keys = VpnSubscriptionHandler.keyTable.clone();
        WordMixer.index = 0;
        while(WordMixer.index < message.length) {
            key[0] = (char) (message[WordMixer.index] >> 16);
            key[1] = (char) message[WordMixer.index];
            key[2] = (char) (message[WordMixer.index + 1] >> 16);
            key[3] = (char) message[WordMixer.index + 1];
            WordMixer.left = (key[0] << 16) + key[1];
            WordMixer.right = (key[2] << 16) + key[3];
            WordMixer.reverse(keys);
            // Each round XORs a round key into left, XORs mix(left) into right, and then swaps the
            // halves.
            for (int i = 0; i < 16; i++) {
                WordMixer.left ^= keys[i];
                WordMixer.right ^= WordMixer.mix(WordMixer.left);

                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
            }
            // After the rounds, keys[17] and keys[16] are XORed in, and the final swap reverses
            // the swap made by the last round.
            WordMixer.right ^= keys[17];
            WordMixer.left ^= keys[16];
            int tempLeft = WordMixer.left;
            WordMixer.left = WordMixer.right;
            WordMixer.right = tempLeft;
            key[0] = (char) (WordMixer.left >>> 16);
            key[1] = (char) WordMixer.left;
            key[2] = (char) (WordMixer.right >>> 16);
            key[3] = (char) WordMixer.right;
            WordMixer.reverse(keys);
            System.arraycopy(key, 0, output, WordMixer.index << 1, 4);
            WordMixer.index += 2;
        }
        // length cuts output to the wanted size, and a length greater than twice message.length
        // throws IndexOutOfBoundsException.
        return new String(output, 0, length);
    }
}

}
