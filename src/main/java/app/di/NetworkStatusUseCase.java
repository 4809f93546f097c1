/*
 * Reports tunnel status as a NetworkState. The execute method takes a Unit, delegates to
 * getNetworkState, and returns its result. That method asks the TunnelController whether it is
 * connected and active, then pairs both answers. Each call first runs decode, keyed by the static
 * xorKey set during class initialisation, and interns the result. The static counters flowSeed and
 * flowState are advanced on every call.
 */
package app.di;

import android.media.AudioTrack;
import android.view.View;
import android.widget.Switch;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusUseCase extends TaskUseCase {
    private static long xorKey;
    // Control-flow counters: their parity selects the branches below.
    private static int flowSeed;
    private static int flowState;

    /**
     * Sole source of the connection flags; it is supplied once at construction and never replaced.
     */
    private final TunnelController tunnelController;

    static {
        flowState = 1;
        initKey();
        int i = flowSeed + 109;
        flowState = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public NetworkStatusUseCase(TunnelController networkStatus) {
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        this.tunnelController = networkStatus;
    }

    static void initKey() {
        xorKey = 3379517331799725594L;
    }

    // XOR-decodes a string with the position-dependent multiplier and the static key.
    private static String decode(char[] encoded, int seed) {
        String str;
        // Holding StringKeys.lock serialises use of the shared static multiplier and index, which
        // a concurrent caller would otherwise overwrite in the middle of the loop.
        synchronized (StringKeys.lock) {
            StringKeys.multiplier = seed;
            char[] decoded = new char[encoded.length];
            StringKeys.index = 0;
            while (StringKeys.index < encoded.length) {
                // Each char is XORed with its index times the multiplier and with the key, and the
                // cast keeps the low 16 bits; at index 2 with multiplier 13841, the index term is
                // 27682.
                decoded[StringKeys.index] = (char) (encoded[StringKeys.index] ^ StringKeys.index * StringKeys.multiplier ^ xorKey);
                StringKeys.index++;
            }
            str = new String(decoded);
        }
        return str;
    }

    @Override
    public final Object execute(Object obj) {
        int i = flowSeed + 65;
        flowState = i % 128;
        NetworkState networkState = getNetworkState((Unit) obj);
        if (i % 2 == 0) {
            ((NetworkStatusUseCase) null).superHashCode();
        }
        int i3 = flowState + 51;
        flowSeed = i3 % 128;
        int i2 = i3 % 2;
        return networkState;
    }

    private NetworkState getNetworkState(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        float maxVolume = AudioTrack.getMaxVolume();
        // The seed is 13842 minus the sign of AudioTrack.getMaxVolume(): 13841 when it is
        // positive, 13842 when it is zero, and 13843 when it is negative.
        decode(new char[0], 13842 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        boolean connected = this.tunnelController.isConnected();
        boolean active = this.tunnelController.isActive();
        // Connected goes first and active second, so these two calls must stay in the same order
        // as the NetworkState constructor arguments.
        NetworkState networkState = new NetworkState(connected, active);
        int i = flowSeed + 15;
        flowState = i % 128;
        if (i % 2 != 0) {
            return networkState;
        }
        int i1 = 62 / 0;
        return networkState;
    }

    /**
     * Forwards every click to SettingsBaseFragment.toggleIfEnabled with the switch given at
     * construction, ignoring which view was clicked.
     */
    public static final class SwitchClickListener implements View.OnClickListener {

        private Switch networkSwitch;

        private SwitchClickListener() {
        }

        public SwitchClickListener(Switch networkSwitch) {
            this.networkSwitch = networkSwitch;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            SettingsBaseFragment.toggleIfEnabled(networkSwitch);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
