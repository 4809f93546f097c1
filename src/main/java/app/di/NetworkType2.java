/*
 * App-side network requirement with stable integer ids 0, 1 and 2. It maps to WorkManager's
 * NetworkType, and the Companion turns a stored id back into a constant. Both toWorkerNetworkType
 * and Companion.fromId fall back to UNMETERED.
 */
package app.di;

import androidx.work.NetworkType;

public enum NetworkType2 {

    CONNECTED(0),
    UNMETERED(1),
    METERED(2);

    public static final Companion Companion;
    private final int id;

    public final int getId() {
        return this.id;
    }

    public final NetworkType toWorkerNetworkType() {
        NetworkType workerType;
        switch (this) {
            case CONNECTED:
                workerType = NetworkType.CONNECTED;
                break;
            case UNMETERED:
                workerType = NetworkType.UNMETERED;
                break;
            case METERED:
                workerType = NetworkType.METERED;
                break;
            // Cannot be hit by the three constants, but it lets workerType be definitely assigned;
            // it uses the same UNMETERED fallback as fromId.
            default:
                workerType = NetworkType.UNMETERED;
        }
        return workerType;
    }

    NetworkType2(int id) {
        this.id = id;
    }

    static {
        Companion = new Companion((byte) 0);
    }

    public static final class Companion {

        public static NetworkType2 fromId(int id) {
            NetworkType2 type;
            // Ids are compared against each constant's getId rather than its ordinal, so the
            // stored numbers stay tied to the declared ids.
            if (id == NetworkType2.CONNECTED.getId()) {
                type = NetworkType2.CONNECTED;
            } else if (id == NetworkType2.UNMETERED.getId()) {
                type = NetworkType2.UNMETERED;
            } else if (id == NetworkType2.METERED.getId()) {
                type = NetworkType2.METERED;
            } else {
                type = NetworkType2.UNMETERED;
            }

            return type;
        }

        private Companion() {
        }

        /**
         * The byte argument is ignored. The enum's static initializer uses this constructor to
         * build the single Companion.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
