/*
 * Drives a VPN card on the home screen. The results of three use cases feed a MediatorLiveData,
 * and each result is unwrapped through ResultFold.fold into a local handler class. That handler
 * stores the value on the view model through a static setter and then calls updateUi.
 * updateUiState recomputes both outputs from the three stored fields each time, so only the latest
 * value of each source matters, not the order in which they report. The static counters stateA and
 * stateB are shared by all instances and handlers and are rewritten modulo 128 in most methods.
 * openSafeBrowsing is the only user action: it navigates and then records a tracking event.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Publishes activeState and messageId as read-only LiveData; both values are written only by
 * updateUiState.
 */
public final class PrivacyViewModel3 extends BaseViewModel {

    /**
     * Returns the read-only view of activeStateMutable. It is the same object, but because it is
     * typed LiveData, callers cannot call the protected setValue.
     */
    public final LiveData<ActiveState> getActiveState() {
        int i = stateB + 33;
        stateA = i % 128;
        int i1 = i % 2;
        LiveData<ActiveState> activeState = this.activeState;
        int i2 = stateA + 11;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            return activeState;
        }
        int i3 = 80 / 0;
        return activeState;
    }

    /**
     * Returns the string-resource id for the card text, or null when updateUiState picks no
     * message.
     */
    public final LiveData<Integer> getMessageId() {
        int i = stateA + 115;
        stateB = i % 128;
        LiveData<Integer> messageId;
        if (i % 2 != 0) {
            messageId = this.messageId;
            int length = ((Object[]) null).length;
        } else {
            messageId = this.messageId;
        }
        return messageId;
    }

    /**
     * The three use-case sources are registered on this mediator in the constructor; as a
     * MediatorLiveData, it only receives their values while it has an active observer.
     */
    private final MediatorLiveData<ActiveState> activeStateMutable = new MediatorLiveData<>();
    /**
     * Has no sources of its own; updateUiState sets it right after activeStateMutable on every
     * refresh.
     */
    private final MediatorLiveData<Integer> messageIdMutable = new MediatorLiveData<>();

    /**
     * Read-only aliases of the two mediators, returned by the getters.
     */
    private final LiveData<ActiveState> activeState = (LiveData<ActiveState>) activeStateMutable;
    private final LiveData<Integer> messageId = (LiveData<Integer>) messageIdMutable;

    /**
     * Latest values delivered by the three handlers. All start null, and updateUiState treats a
     * null subscriptionState as active.
     */
    private ServiceState subscriptionState;
    private ConnectionState2 connectionState;
    private AvailabilityState vpnFeatureState;
    /**
     * Used only by openSafeBrowsing, to navigate and to record the action.
     */
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final EventTracker tracking;

    // Counters driving the opaque branch checks.
    private static int stateB = 0;
    private static int stateA = 1;

    // Key words of the string decoder.
    private static char teaKey0;
    private static char teaKey1;
    private static char teaKey2;
    private static char teaKey3;

    static {
        // initKeys runs first during class initialization, so the key words are set before decode
        // can run.
        initKeys();
        // With stateB still 0, this stores 47 in stateA before any instance exists.
        int i = stateB + 47;
        stateA = i % 128;
        if (i % 2 == 0) {
            ((PrivacyViewModel3) null).hashCode();
        }
    }

    public PrivacyViewModel3(ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase,
            ObservePrivacyStatusUseCase observePrivacyStatusUseCase,
            ClockSource observePrivacyFeatureUIStateUseCase,
            ManualNavigationUseCase navigateManuallyUseCase, EventTracker tracking) {
        super();
        // Each dependency must be non-null; checkNotNullParameter throws and names the parameter
        // otherwise.
        Intrinsics.checkNotNullParameter(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyFeatureUIStateUseCase, "observePrivacyFeatureUIStateUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.tracking = tracking;
        // Captures this for the three lambdas, which pass it on to the static result handlers.
        PrivacyViewModel3 viewModel = this;
        // Subscription results go to handleSubscriptionResult; the cast to raw LiveData drops the
        // element type, so each lambda parameter is taken as Result.
        this.activeStateMutable.addSource((LiveData) observeSubscriptionStatusUseCase.result, (Result result) -> {
            int i = stateA + 73;
            stateB = i % 128;
            int i1 = i % 2 != 0 ? 76 : 56;
            handleSubscriptionResult(viewModel, result);
            if (i1 == 76) {
                ((PrivacyViewModel3) null).hashCode();
            }
            int i2 = stateB + 15;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        });
        // The feature-state use case is typed ClockSource, but its result is wired in the same
        // way, into handleFeatureStateResult.
        this.activeStateMutable.addSource((LiveData) observePrivacyFeatureUIStateUseCase.result, (Result result) -> {
            int i = stateB + 103;
            stateA = i % 128;
            int i1 = i % 2;
            handleFeatureStateResult(viewModel, result);
            int i2 = stateB + 17;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 42 / 0;
            }
        });
        // Privacy-status results feed handleVpnStateResult, which fills connectionState.
        this.activeStateMutable.addSource((LiveData) observePrivacyStatusUseCase.result, (Result result) -> {
            int i = stateB + 101;
            stateA = i % 128;
            int i1 = i % 2;
            handleVpnStateResult(viewModel, result);
            int i2 = stateB + 121;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        });
        // Each use case is started with Unit only after all three sources are registered on the
        // mediator.
        observeSubscriptionStatusUseCase.execute(Unit.INSTANCE);
        observePrivacyFeatureUIStateUseCase.execute(Unit.INSTANCE);
        observePrivacyStatusUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Static setters let the local handler classes write the private fields. They only store the
     * value; the caller must follow with updateUi for either LiveData to change.
     */
    public static final void setConnectionState(PrivacyViewModel3 viewModel, ConnectionState2 connectionState) {
        int i = stateA + 103;
        stateB = i % 128;
        if (i % 2 == 0) {
            viewModel.connectionState = connectionState;
        } else {
            viewModel.connectionState = connectionState;
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Bridge from the handlers to the private updateUiState; each handler calls it right after its
     * setter.
     */
    public static final void updateUi(PrivacyViewModel3 viewModel) {
        int i = stateA + 9;
        stateB = i % 128;
        int i1 = i % 2;
        viewModel.updateUiState();
        int i2 = stateA + 91;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 64 / 0;
        }
    }

    /**
     * Stores the subscription state used by the active check in updateUiState.
     */
    public static final void setSubscriptionState(PrivacyViewModel3 viewModel, ServiceState subscriptionState) {
        int i = stateB + 107;
        stateA = i % 128;
        if (i % 2 != 0) {
            viewModel.subscriptionState = subscriptionState;
        } else {
            viewModel.subscriptionState = subscriptionState;
            ((PrivacyViewModel3) null).hashCode();
        }
        int i1 = stateA + 123;
        stateB = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Stores the feature state that selects the message branch in updateUiState.
     */
    public static final void setVpnFeatureState(PrivacyViewModel3 viewModel, AvailabilityState vpnFeatureState) {
        int i = stateB + 57;
        stateA = i % 128;
        if (i % 2 != 0) {
            viewModel.vpnFeatureState = vpnFeatureState;
        } else {
            viewModel.vpnFeatureState = vpnFeatureState;
            int i1 = 51 / 0;
        }
    }

    /**
     * Recomputes both outputs from the stored fields. Worked cases: a Suspended subscription gives
     * NOT_ACTIVE and the disabled text. An active subscription with feature AVAILABLE or
     * PROVISIONED gives the connected text. ACTIVE with a CONNECTED or NO_NETWORK connection gives
     * null. ACTIVE with any other connection state gives the connected text.
     */
    private void updateUiState() {
        new StringBuilder("updateUIState() subscriptionState:").append(this.subscriptionState).append(", vpnFeatureState:").append(this.vpnFeatureState).append(", vpnConnectionStatus:").append(this.connectionState);
        decode(new char[32], Drawable.resolveOpacity(0, 0) + 32).intern();
        boolean isSubscriptionActive;
        // Only Expired and Suspended count as inactive; any other value, null included, counts as
        // active.
        if (this.subscriptionState != ServiceState.Expired && this.subscriptionState != ServiceState.Suspended) {
            int i = stateA + 5;
            stateB = i % 128;
            int i1 = i % 2;
            isSubscriptionActive = true;
        } else {
            isSubscriptionActive = false;
        }
        ActiveState activeState = isSubscriptionActive ? ActiveState.ACTIVE : ActiveState.NOT_ACTIVE;
        // activeState is published before messageId; setValue delivers to observers at once, so
        // activeState observers run before messageId changes. LiveData requires setValue to be
        // called on the main thread.
        this.activeStateMutable.setValue(activeState);
        // null is the no-message result, kept when no branch below picks a string.
        Integer messageRes = null;
        if (!isSubscriptionActive) {
            // An inactive subscription shows the disabled text whatever the feature and connection
            // states are.
            messageRes = R.string.home_vpn_card_disabled_text;
        } else if (this.vpnFeatureState != AvailabilityState.AVAILABLE) {
            int i = stateB + 37;
            stateA = i % 128;
            if (i % 2 != 0) {
                // PROVISIONED shows the connected text and returns early, skipping the shared
                // setValue at the end.
                if (this.vpnFeatureState == AvailabilityState.PROVISIONED) {
                    messageRes = R.string.home_vpn_card_connected_text;
                    this.messageIdMutable.setValue(messageRes);
                    return;
                }
            } else {
                AvailabilityState featureState = this.vpnFeatureState;
                AvailabilityState provisioned = AvailabilityState.PROVISIONED;
                ((PrivacyViewModel3) null).hashCode();
                if (featureState == provisioned) {
                    messageRes = R.string.home_vpn_card_connected_text;
                    this.messageIdMutable.setValue(messageRes);
                    return;
                }
            }
            // ACTIVE feature: a CONNECTED connection leaves messageRes null, NO_NETWORK also
            // leaves it null, and any other connection state gets the connected text.
            if (this.vpnFeatureState == AvailabilityState.ACTIVE) {
                int i1 = stateA + 23;
                stateB = i1 % 128;
                if (i1 % 2 != 0) {
                    ConnectionState2 current = this.connectionState;
                    ConnectionState2 connected = ConnectionState2.CONNECTED;
                    int i2 = 14 / 0;
                    if (current == connected) {
                        int i3 = stateB + 85;
                        stateA = i3 % 128;
                        int i4 = i3 % 2;
                        this.messageIdMutable.setValue(messageRes);
                        return;
                    }
                } else if (this.connectionState == ConnectionState2.CONNECTED) {
                    int i3 = stateB + 85;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                    this.messageIdMutable.setValue(messageRes);
                    return;
                }
                // Reached for ACTIVE when the connection is not CONNECTED; only NO_NETWORK keeps
                // null.
                if (this.connectionState != ConnectionState2.NO_NETWORK) {
                    messageRes = R.string.home_vpn_card_connected_text;
                } else {
                    int i3 = stateB + 85;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                }
            } else {
                // Feature states other than AVAILABLE, PROVISIONED and ACTIVE leave messageRes
                // null.
                int i3 = stateB + 85;
                stateA = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            // An AVAILABLE feature with an active subscription shows the connected text.
            messageRes = R.string.home_vpn_card_connected_text;
        }
        // Shared exit for every path that did not return early; publishes the chosen id, or null.
        this.messageIdMutable.setValue(messageRes);
    }

    /**
     * Unwraps one subscription Result. ResultFold.fold gets a new SubscriptionStateHandler bound
     * to the view model as its second argument, SubscriptionErrorLogger as its third and
     * SubscriptionCompletion as its fourth.
     */
    private static final void handleSubscriptionResult(PrivacyViewModel3 viewModel, Result result) {
        // The view model must be non-null; result is checked as an expression value, so a null
        // result also throws here.
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Local handler class with its own static decoder fields and counters; each instance holds
        // the view model it writes to.
        final class SubscriptionStateHandler extends Lambda implements Function1 {
            private static int stateA = 1;
            private static int stateB;
            private static char[] table = {};
            private static boolean useChars = true;
            private static boolean useBytes = true;
            private static int delta = 244;
            /**
             * Target of the setter calls; assigned by the constructor.
             */
            private PrivacyViewModel3 viewModel;

            @Override
            public final Object invoke(Object obj) {
                int i = stateA + 17;
                stateB = i % 128;
                int i1 = i % 2;
                // The value must be a ServiceState; any other type fails this cast.
                onSubscriptionState((ServiceState) obj);
                Unit unit = Unit.INSTANCE;
                int i2 = stateB + 29;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                return unit;
            }

            /**
             * Stores the new state and then refreshes; in the reverse order, the card would be
             * redrawn from the previous value.
             */
            private void onSubscriptionState(ServiceState serviceState) {
                int i = stateB + 77;
                stateA = i % 128;
                int i1 = i % 2;
                Intrinsics.checkNotNullParameter(serviceState, "");
                decode(null, null, 175 - AndroidCharacter.getMirror('0'), new byte[]{}).intern();
                PrivacyViewModel3.setSubscriptionState(this.viewModel, serviceState);
                PrivacyViewModel3.updateUi(this.viewModel);
                int i2 = stateB + 51;
                stateA = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 32 / 0;
                }
            }

            // Decodes an obfuscated string through the lookup table.
            private static String decode(char[] chars, int[] ints, int shift, byte[] bytes) {
                String s;
                // Holds IndexCipherState.lock, because the index and length there are shared with
                // the logger classes' decoders.
                synchronized (IndexCipherState.lock) {
                    char[] table = SubscriptionStateHandler.table;
                    int delta = SubscriptionStateHandler.delta;
                    // Reads input back to front: with shift s and bytes b0 and b1, out[0] is
                    // table[b1+s]-delta and out[1] is table[b0+s]-delta.
                    if (useBytes) {
                        char[] out = new char[IndexCipherState.length = bytes.length];
                        IndexCipherState.index = 0;
                        while (IndexCipherState.index < IndexCipherState.length) {
                            out[IndexCipherState.index] = (char) (table[bytes[IndexCipherState.length - 1 - IndexCipherState.index]
                                    + shift] - delta);
                            IndexCipherState.index++;
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[IndexCipherState.length = chars.length];
                        IndexCipherState.index = 0;
                        while (IndexCipherState.index < IndexCipherState.length) {
                            out[IndexCipherState.index] = (char) (table[chars[IndexCipherState.length - 1 - IndexCipherState.index]
                                    - shift] - delta);
                            IndexCipherState.index++;
                        }
                        return new String(out);
                    }
                    char[] out = new char[IndexCipherState.length = ints.length];
                    IndexCipherState.index = 0;
                    while (IndexCipherState.index < IndexCipherState.length) {
                        out[IndexCipherState.index] = (char) (table[ints[IndexCipherState.length - 1 - IndexCipherState.index] - shift]
                                - delta);
                        IndexCipherState.index++;
                    }
                    s = new String(out);
                }
                return s;
            }

            SubscriptionStateHandler(PrivacyViewModel3 viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // A new handler is built for each result, each one bound to the same view model.
        ResultFold.fold(result, new SubscriptionStateHandler(viewModel), SubscriptionErrorLogger.INSTANCE,
                SubscriptionCompletion.INSTANCE);
        int i = stateA + 51;
        stateB = i % 128;
        if (i % 2 != 0) {
            ((PrivacyViewModel3) null).hashCode();
        }
    }

    private static final void handleFeatureStateResult(PrivacyViewModel3 viewModel, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Same shape as SubscriptionStateHandler, but it carries its own four key chars for the
        // block decoder.
        final class FeatureStateHandler extends Lambda implements Function1 {
            private static char teaKey0 = '\ue7e5';
            private static int stateB;
            private static char teaKey2 = '\uad1c';
            private static int stateA = 1;
            private static char teaKey3 = '\u86cd';
            private static char teaKey1 = '\u714a';
            private PrivacyViewModel3 viewModel;

            @Override
            public final Object invoke(Object obj) {
                int i = stateB + 33;
                stateA = i % 128;
                int i1 = i % 2;
                // The value must be an AvailabilityState; any other type fails this cast.
                onFeatureState((AvailabilityState) obj);
                Unit unit = Unit.INSTANCE;
                int i2 = stateB + 113;
                stateA = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 70 / 0;
                    return unit;
                }
                return unit;
            }

            private void onFeatureState(AvailabilityState availabilityState) {
                int i = stateB + 83;
                stateA = i % 128;
                int i1 = i % 2;
                Intrinsics.checkNotNullParameter(availabilityState, "");
                decode(new char[32], Color.blue(0) + 32).intern();
                // Stores the value and then refreshes, in the same order as in the subscription
                // handler.
                PrivacyViewModel3.setVpnFeatureState(this.viewModel, availabilityState);
                PrivacyViewModel3.updateUi(this.viewModel);
                int i2 = stateA + 121;
                stateB = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Decodes an obfuscated string in two-char blocks.
            private static String decode(char[] chars, int length) {
                String s;
                synchronized (BlockCipherState.lock) {
                    // Works on pairs of chars, so chars.length must be even; an odd length makes
                    // chars[index+1] read past the end.
                    char[] out = new char[chars.length];
                    BlockCipherState.index = 0;
                    char[] block = new char[2];
                    while (BlockCipherState.index < chars.length) {
                        block[0] = chars[BlockCipherState.index];
                        block[1] = chars[BlockCipherState.index + 1];
                        // TEA-style decryption on 16-bit halves: 58224 equals 16 × 40503 modulo
                        // 65536, the round count times the step, and sum drops by 40503 in each of
                        // the 16 rounds. The compound char subtraction wraps modulo 65536.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey2 ^ (block[0] >>> 5) + teaKey3;
                            block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey0 ^ (block[1] >>> 5) + teaKey1;
                            sum -= 40503;
                        }
                        out[BlockCipherState.index] = block[0];
                        out[BlockCipherState.index + 1] = block[1];
                        BlockCipherState.index += 2;
                    }
                    // Keeps the first length chars only, so length must not exceed chars.length;
                    // with Color.blue(0) + 32 = 32 and 32 input chars, all of them are kept.
                    s = new String(out, 0, length);
                }
                return s;
            }

            FeatureStateHandler(PrivacyViewModel3 viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Errors go to FeatureErrorLogger, and FeatureCompletion is the last argument.
        ResultFold.fold(result, new FeatureStateHandler(viewModel), FeatureErrorLogger.INSTANCE,
                FeatureCompletion.INSTANCE);
        int i = stateB + 121;
        stateA = i % 128;
        int i1 = i % 2;
    }

    private static final void handleVpnStateResult(PrivacyViewModel3 viewModel, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Handler for privacy-status values; its decoder shares ShiftCipherState.
        final class ConnectionStateHandler extends Lambda implements Function1 {
            private static int stateA = 1;
            private static int stateB;
            private static char[] table = {};
            private PrivacyViewModel3 viewModel;

            @Override
            public final Object invoke(Object obj) {
                int i = stateB + 73;
                stateA = i % 128;
                Unit unit;
                if (i % 2 != 0) {
                    // The value must be a ConnectionState2; any other type fails this cast.
                    onConnectionState((ConnectionState2) obj);
                    unit = Unit.INSTANCE;
                } else {
                    onConnectionState((ConnectionState2) obj);
                    unit = Unit.INSTANCE;
                    int i1 = 31 / 0;
                }
                return unit;
            }

            private void onConnectionState(ConnectionState2 connectionState2) {
                int i = stateB + 125;
                stateA = i % 128;
                int i1 = i % 2;
                Intrinsics.checkNotNullParameter(connectionState2, "");
                decode(new byte[]{}, new int[4], false).intern();
                // Stores the value and then refreshes, the same order as the other handlers.
                PrivacyViewModel3.setConnectionState(this.viewModel, connectionState2);
                PrivacyViewModel3.updateUi(this.viewModel);
                int i2 = stateB + 123;
                stateA = i2 % 128;
                int i3 = i2 % 2;
            }

            // Decodes an obfuscated string: bit expansion, rotation, optional reversal and offset.
            private static String decode(byte[] bits, int[] params, boolean reverse) {
                String s;
                synchronized (ShiftCipherState.lock) {
                    // params holds start, length, subtraction and rotation in that order; start +
                    // length must lie within table.
                    int start = params[0];
                    int length = params[1];
                    int subtract = params[2];
                    int rotation = params[3];
                    char[] source = table;
                    char[] out = new char[length];
                    System.arraycopy(source, start, out, 0, length);
                    // Bit expansion: each char becomes (in << 1) + bit - previous, where previous
                    // is the last decoded char. For example, in 3 with bit 1 and previous 2 gives
                    // 5. bits must hold at least length entries.
                    if (bits != null) {
                        char[] decoded = new char[length];
                        ShiftCipherState.index = 0;
                        char previous = '\0';
                        while (ShiftCipherState.index < length) {
                            if (bits[ShiftCipherState.index] == 1) {
                                decoded[ShiftCipherState.index] = (char) ((out[ShiftCipherState.index] << 1) + 1 - previous);
                            } else {
                                decoded[ShiftCipherState.index] = (char) ((out[ShiftCipherState.index] << 1) - previous);
                            }
                            previous = decoded[ShiftCipherState.index];
                            ShiftCipherState.index++;
                        }
                        out = decoded;
                    }
                    // Left rotation: with length 5 and rotation 2, out becomes copy[2], copy[3],
                    // copy[4], copy[0], copy[1]. rotation must not exceed length, or split turns
                    // negative.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(out, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, out, split, rotation);
                        System.arraycopy(copy, rotation, out, 0, split);
                    }
                    // Reversal runs after rotation, and the order of these steps changes the
                    // result.
                    if (reverse) {
                        char[] reversed = new char[length];
                        ShiftCipherState.index = 0;
                        while (ShiftCipherState.index < length) {
                            reversed[ShiftCipherState.index] = out[length - ShiftCipherState.index - 1];
                            ShiftCipherState.index++;
                        }
                        out = reversed;
                    }
                    // Applied last, to every char, and only when the amount is positive.
                    if (subtract > 0) {
                        ShiftCipherState.index = 0;
                        while (ShiftCipherState.index < length) {
                            out[ShiftCipherState.index] = (char) (out[ShiftCipherState.index] - params[2]);
                            ShiftCipherState.index++;
                        }
                    }
                    s = new String(out);
                }
                return s;
            }

            ConnectionStateHandler(PrivacyViewModel3 viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Errors go to VpnErrorLogger, and VpnCompletion is the last argument.
        ResultFold.fold(result, new ConnectionStateHandler(viewModel), VpnErrorLogger.INSTANCE,
                VpnCompletion.INSTANCE);
        int i = stateA + 65;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Navigates synchronously to the SECURE_BROWSING screen before tracking, so an exception from
     * executeSync means no event is recorded.
     */
    public final void openSafeBrowsing() {
        decode(new char[32], 31 - TextUtils.indexOf("", '0', 0)).intern();
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.SECURE_BROWSING));
        // Fixed category and action strings; the last three arguments are null, null and false.
        this.tracking.trackEvent("main_view", "safe_browsing_action", null, null, false);
        int i = stateA + 75;
        stateB = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string in two-char blocks.
    private static String decode(char[] chars, int length) {
        String s;
        // Same block routine as the one in FeatureStateHandler, but it uses the class keys from
        // initKeys; both routines share the index in BlockCipherState under this lock.
        synchronized (BlockCipherState.lock) {
            char[] out = new char[chars.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < chars.length) {
                block[0] = chars[BlockCipherState.index];
                block[1] = chars[BlockCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey2 ^ (block[0] >>> 5) + teaKey3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey0 ^ (block[1] >>> 5) + teaKey1;
                    sum -= 40503;
                }
                out[BlockCipherState.index] = block[0];
                out[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // length must not exceed chars.length; each caller passes a 32-char buffer.
            s = new String(out, 0, length);
        }
        return s;
    }

    static void initKeys() {
        // Called once from the static initializer, before any decode.
        teaKey0 = '\u7ed5';
        teaKey3 = '\u758f';
        teaKey1 = '\u163e';
        teaKey2 = '\u2975';
    }
}
