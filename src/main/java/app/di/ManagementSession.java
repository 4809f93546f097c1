/*
 * Follows a connection's state from text lines passed to onState. Each line is parsed into a
 * ConnectionStatus, and repeats and some transitions are dropped. An accepted status updates a
 * retry count and a suspended flag, then goes to the Callbacks. onNetworkEvent starts an immediate
 * request through ListenerRegistry when the network is non-null, the session is healthy and the
 * code is 10. That request's callback reports onHealth only if both the network and the status are
 * unchanged when it completes. The static getCallbacks and getStatus accessors give that anonymous
 * callback access to this session's fields.
 */
package app.di;

import com.android.volley.Request;
import android.graphics.Color;
import android.net.Network;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.navigation.R;

final class ManagementSession {
    /**
     * Receives health, reconnect and state notifications. It is fixed at construction.
     */
    private final Callbacks callbacks;
    /**
     * The last accepted status. onState only ever replaces it with a new object and never mutates
     * it, so a snapshot held by the health callback can be compared by reference.
     */
    private volatile ConnectionStatus status = new ConnectionStatus();
    /**
     * Set by an accepted code 4 and cleared only on the code 1 and 2 path of onState. While it is
     * set, isHealthy returns false.
     */
    private boolean suspended;

    /**
     * Starts at 0. Codes 1 and 10 set it to -1, and the code 1 path then raises it straight to 0.
     * Code 2 adds one unless the count is already non-negative and the detail is SIGUSR1.
     */
    int retryCount;
    static int seqB = 1;
    static int seqA;
    private static char[] key = {};


    interface Callbacks {
        void onHealth(boolean healthy);

        void onReconnect();

        void onState(String s, int prevCode);
    }


    /**
     * Static accessor so the anonymous health callback in onNetworkEvent can reach this session's
     * callbacks.
     */
    static Callbacks getCallbacks(ManagementSession session) {
        int i = seqB;
        seqA = (i + 115) % 128;
        Callbacks callbacks = session.callbacks;
        int i1 = i + 77;
        seqA = i1 % 128;
        int i2 = i1 % 2;
        return callbacks;
    }


    /**
     * Static accessor the health callback uses to compare its snapshot with the current status.
     */
    static ConnectionStatus getStatus(ManagementSession session) {
        seqB = (seqA + 79) % 128;
        ConnectionStatus status = session.status;
        seqA = (seqB + 115) % 128;
        return status;
    }


    ManagementSession(Callbacks callbacks) {
        this.callbacks = callbacks;
    }


    /**
     * Code of the current status. onState reads it before storing a new status, so it serves as
     * the previous code there.
     */
    final int statusCode() {
        seqB = (seqA + 111) % 128;
        int code = status.code;
        int i = seqB + 35;
        seqA = i % 128;
        int i2 = i % 2;
        return code;
    }


    /**
     * Current value of retryCount, as updated by onState.
     */
    final int retryCount() {
        seqB = (seqA + 103) % 128;
        int result = retryCount;
        int i = seqA + 19;
        seqB = i % 128;
        int i2 = i % 2;
        return result;
    }


    /**
     * Returns false while suspended. Otherwise it returns true when the status code is 7 or more,
     * so code 10 is healthy and code 5 is not.
     */
    final boolean isHealthy() {
        int i = seqB + 49;
        seqA = i % 128;
        if (i % 2 != 0) {
            boolean suspended = this.suspended;
            ((ManagementSession) null).superHashCode();
            int i1 = !suspended ? 66 : 71;
            if (i1 != 66) {
                return false;
            }
        } else if ((!this.suspended ? 27 : 30) == 30) {
            return false;
        }
        if (statusCode() >= 7) {
            seqA = (seqB + 75) % 128;
            return true;
        }
        return false;
    }


    final void onState(String stateLine) {
        int i = seqB + 89;
        seqA = i % 128;
        String detail = null;
        if (i % 2 != 0) {
            ((ManagementSession) null).superHashCode();
            if (stateLine == null) {
                return;
            }
        } else if (stateLine == null) {
            return;
        }

        // Captured before any change so the filters below and the onState callback see the code
        // being left.
        int prevCode = statusCode();
        ConnectionStatus parsed = new ConnectionStatus(stateLine);

        // A status equal to the current one, by ConnectionStatus.equals, is dropped with no
        // callbacks and no counter changes.
        if (parsed.equals(this.status)) {
            return;
        }

        // Some states are dropped while the previous state code is 10.
        boolean connecting = parsed.code == 5;
        checkReconnect:
        {
            // Code 5 always reaches the previous-code test. Any other code reaches it only when it
            // matches the code tested on the next condition; otherwise it skips the test.
            if ((connecting ? 'V' : 'W') == 'W') {
                int i4 = seqA + 47;
                seqB = i4 % 128;
                if (i4 % 2 == 0 ? parsed.code != 1 : parsed.code != 6) {
                    break checkReconnect;
                }
            }
            // For example, a code 5 arriving while the previous code is 10 returns here, so the
            // status is not stored.
            if (prevCode == 10) {
                return;
            }
        }

        // After previous code 99, only codes 1, 2 and 11 go on. A code 5 after 99, for example, is
        // logged as ignored and not stored.
        if (prevCode == 99 && (parsed.code == 1 ? 'M' : ' ') != 'M' && parsed.code != 2 && parsed.code != 11) {
            AppLogger.d(decodeString("", new int[]{}).intern(), "signaled, ignoring state: " + parsed.stateName);
            int i4 = seqB + 103;
            seqA = i4 % 128;
            if (i4 % 2 == 0) {
                return;
            }
            ((ManagementSession) null).superHashCode();
            return;
        }

        // Stored before the switch so isHealthy, statusCode and the callbacks below all see the
        // new status.
        this.status = parsed;
        AppLogger.d(decodeString("", new int[]{}).intern(), "got state: " + this.status.stateName);

        // Codes 1 and 2 go on to the retry and state-callback step. Code 4 marks the session
        // suspended. Code 10 resets the retry count and requests a reconnect. Code 5, code 8 and
        // any other code only store the status.
        switch (parsed.code) {
            case 1:
                this.retryCount = -1;
                break;
            case 2:
                break;
            case 4:
                this.suspended = true;
                return;
            case 5:
            default:
                return;
            case 8:
                return;
            case 10:
                this.retryCount = -1;
                this.callbacks.onReconnect();
                return;
        }

        // Traced example: code 1 sets the count to -1, and -1 is below 0, so it becomes 0. A later
        // code 2 with detail SIGUSR1 leaves it at 0, while any other detail makes it 1.
        if (this.retryCount < 0 || !"SIGUSR1".equals(this.status.detail)) {
            this.retryCount++;
        }
        // Only the code 1 and 2 path reaches this line, so only those codes end a suspension begun
        // by code 4.
        this.suspended = false;
        // Only code 2 forwards the status detail. Code 1 passes null to onState.
        if (parsed.code == 2) {
            detail = this.status.detail;
        } else {
            seqA = (seqB + 63) % 128;
        }
        this.callbacks.onState(detail, prevCode);
        seqA = (seqB + 101) % 128;
    }


    final void onNetworkEvent(NetworkEvent event) {
        NetworkEvent.seqB = (NetworkEvent.seqA + 63) % 128;
        Network network = event.network;

        // A null network ends the method without any health check.
        if ((network != null ? ']' : ' ') != ' ') {
            int i = seqB + 29;
            seqA = i % 128;
            if (i % 2 != 0) {
                boolean healthy = isHealthy();
                ((ManagementSession) null).superHashCode();
                if (!healthy) {
                    int i3 = seqB + 99;
                    seqA = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else if (!isHealthy()) {
                int i3 = seqB + 99;
                seqA = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            // The request is only sent when the status code is exactly 10. Any other healthy code
            // of 7 or more does nothing.
            if (statusCode() == 10) {
                // Reference kept so that onFailure can tell whether onState has stored a newer
                // status while the request was pending.
                ConnectionStatus snapshot = this.status;

                // The request goes through the registry bound to VpnApplication.PRIMARY, using its
                // binder below.
                ListenerRegistry registry = ListenerRegistry.get(VpnApplication.PRIMARY);

                ListenerRegistry.Callback cb = new ListenerRegistry.Callback() {
                    private static int seqB = 1;
                    private static int seqA;

                    @Override
                    public final void onSuccess() {
                        int i3 = seqA + 117;
                        seqB = i3 % 128;
                        if ((i3 % 2 == 0 ? 48 : 85) != 48) {
                            NetworkEvent.seqB = (NetworkEvent.seqA + 63) % 128;
                            // A result that arrives after event.network has been replaced,
                            // compared by reference with the captured network, is only logged.
                            if (event.network != network) {
                                AppLogger.d(decrypt("", 25 - Color.alpha(0)).intern(),
                                        "session health check completed for not current network connection");
                                return;
                            }
                        } else {
                            NetworkEvent.seqB = (NetworkEvent.seqA + 63) % 128;
                            if ((event.network == network ? 59 : 85) == 85) {
                                AppLogger.d(decrypt("", 25 - Color.alpha(0)).intern(),
                                        "session health check completed for not current network connection");
                                return;
                            }
                        }

                        AppLogger.d(decrypt("", (ViewConfiguration.getEdgeSlop() >> 16) + 25).intern(), "session health ok");
                        // onHealth(true) is sent only for the network that started the check.
                        ManagementSession.getCallbacks(ManagementSession.this).onHealth(true);
                        int i4 = seqA + 93;
                        seqB = i4 % 128;
                        int i5 = i4 % 2;
                    }

                    @Override
                    public final void onFailure(String error) {
                        seqA = (seqB + 69) % 128;
                        NetworkEvent.seqB = (NetworkEvent.seqA + 63) % 128;

                        // A failure becomes onHealth(false) only when both the network and the
                        // status object are unchanged. Otherwise it is only logged.
                        if (event.network != network) {
                            AppLogger.d(decrypt("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25).intern(),
                                    "session health check failed for not current network connection: " + error);
                        } else {
                            boolean sameStatus = (snapshot == ManagementSession.getStatus(ManagementSession.this));
                            if (!(sameStatus)) {
                                AppLogger.d(decrypt("", ExpandableListView.getPackedPositionType(0L) + 25).intern(),
                                        "session health check failed but openvpn already disconnected");
                            } else {
                                AppLogger.d(decrypt("", android.os.Process.getGidForName("") + 26).intern(),
                                        "session health not ok: " + error);
                                ManagementSession.getCallbacks(ManagementSession.this).onHealth(false);
                            }
                            return;
                        }

                        int i = seqB + 109;
                        seqA = i % 128;
                        int i2 = i % 2;
                    }

                    // Works on the input two chars at a time and undoes sixteen rounds of add,
                    // shift and xor mixing built on fixed constants. It then keeps the first
                    // length chars. The loop index is a shared static field, so the whole loop
                    // runs while holding DecodeLock.LOCK.
                    private static String decrypt(String encrypted, int length) {
                        char[] data = encrypted.toCharArray();
                        synchronized (DecodeLock.LOCK) {
                            char[] result = new char[data.length];
                            DecodeLock.index = 0;

                            char[] pair = new char[2];
                            while (DecodeLock.index < data.length) {
                                pair[0] = data[DecodeLock.index];
                                pair[1] = data[DecodeLock.index + 1];

                                // The running sum starts at this constant and drops by 40503 each
                                // round, in 16-bit char arithmetic.
                                int sum = 58224;
                                for (int round = 0; round < 16; round++) {
                                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 41268 ^ (pair[0] >>> 5) + 51675;
                                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 11152 ^ (pair[1] >>> 5) + 45709;
                                    sum -= 40503;
                                }

                                result[DecodeLock.index] = pair[0];
                                result[DecodeLock.index + 1] = pair[1];
                                DecodeLock.index += 2;
                            }
                            // Only the first length chars of the decoded array go into the string.
                            String built = new String(result, 0, length);
                            return built;
                        }
                    }
                };

                // The request is built from factory request 0 with this callback. It is marked
                // IMMEDIATE so Volley serves it ahead of lower-priority requests.
                ListenerRegistryCall call = new ListenerRegistryCall(ListenerRegistry.requestFactory.create(0), cb);
                call.priority = Request.Priority.IMMEDIATE;
                call.start(registry.binder, null, new R.aux(1500, 1, 0.0f), 0);
                int i3 = ListenerRegistry.counter + 39;
                ListenerRegistry.stub = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
        }
        int i = seqB + 99;
        seqA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Throws any Throwable without a throws clause by casting it to an inferred type parameter.
     * The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The four keys entries give an offset, a length, a mode and a rotation count. The method
     * copies that slice of the static key array and, when the text bytes exist, undoes a running
     * difference. It then rotates the slice left, reverses it and, if mode is positive, subtracts
     * keys[2] from each char. DecodeContextC.LOCK guards the shared static index.
     */
    private static String decodeString(String encrypted, int[] keys) {
        try {
            byte[] bytes = encrypted.getBytes("ISO-8859-1");
            synchronized (DecodeContextC.LOCK) {
                int offset = keys[0];
                int length = keys[1];
                int mode = keys[2];
                int xor = keys[3];
                char[] srcChars = key;
                char[] chars = new char[length];
                System.arraycopy(srcChars, offset, chars, 0, length);

                if (bytes != null) {
                    char[] reverse = new char[length];
                    DecodeContextC.index = 0;
                    char prevChar = (char) 0;

                    while (DecodeContextC.index < length) {
                        // Each char is doubled, plus one when its matching byte is 1, minus the
                        // previous output char. That output then becomes the next prevChar.
                        if (bytes[DecodeContextC.index] == 1) {
                            reverse[DecodeContextC.index] = (char) ((chars[DecodeContextC.index] << 1) + 1 - prevChar);
                        } else {
                            reverse[DecodeContextC.index] = (char) ((chars[DecodeContextC.index] << 1) - prevChar);
                        }

                        prevChar = (char) reverse[DecodeContextC.index];
                        DecodeContextC.index++;
                    }
                    chars = reverse;
                }
                // A positive xor rotates the chars left by xor places. With length 5 and xor 2,
                // abcde becomes cdeab, and the reversal below then gives baedc.
                if ((xor <= 0)) {
                    // skip
                } else {
                    char[] xor2 = new char[length];
                    System.arraycopy(chars, 0, xor2, 0, length);
                    int tailStart = length - xor;
                    System.arraycopy(xor2, 0, chars, tailStart, xor);
                    System.arraycopy(xor2, xor, chars, 0, tailStart);
                }
                // Writes the chars into a new array in reverse order.
                char[] inverted = new char[length];
                DecodeContextC.index = 0;

                while (DecodeContextC.index < length) {
                    inverted[DecodeContextC.index] = chars[(length - DecodeContextC.index) - 1];
                    DecodeContextC.index++;
                }
                // mode only decides whether this step runs. The amount subtracted from every char
                // is keys[2].
                if ((mode > 0)) {
                    DecodeContextC.index = 0;

                    while (DecodeContextC.index < length) {
                        inverted[DecodeContextC.index] = (char) (inverted[DecodeContextC.index] - keys[2]);
                        DecodeContextC.index++;
                    }
                }
                String s = new String(inverted);
                return s;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Invoked on a null reference, so every call throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
