/*
 * Holds an editable and a saved set of trusted Wi-Fi network names and turns them, with the latest
 * network status, into a list of per-network UI rows plus an unsaved-changes flag. The constructor
 * adds the status use case's result as a source of the row LiveData and starts the use case. Each
 * successful result goes through onTrustedWifiStatusResult, which seeds both sets on the first
 * result, records the current SSID and status, and rebuilds the rows in updateStatuses.
 * setWifiTrusted edits only the working set, and saveTrustedWifis hands that set to the save use
 * case. The static accessors give the nested result handler access to the private fields.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TrustedWifiViewModel extends BaseViewModel {
    /**
     * Read-only view of wifiUiStatuses; both fields refer to the same object.
     */
    private final LiveData<List<WifiUIStatus>> wifiUiStatusesLiveData;
    /**
     * Receives the rows built by updateStatuses and also observes the status use case's result
     * added in the constructor.
     */
    private final MediatorLiveData<List<WifiUIStatus>> wifiUiStatuses;
    /**
     * Holds true when the working set differs from the saved set; updateStatuses recomputes it
     * after every rebuild.
     */
    private final MutableLiveData<Boolean> hasUnsavedChanges;
    /**
     * Working set that setWifiTrusted edits; it stays null until the first status result seeds it,
     * and edits before then are dropped.
     */
    private Set<String> trustedWifis;
    /**
     * Set from the first status result only; rows use it for isTrusted and the unsaved flag
     * compares against it.
     */
    private Set<String> savedTrustedWifis;
    private TrustedWifiStatus trustedWifiStatus;
    /**
     * Name of the connected network as of the last status result, or the empty string when there
     * is none; starts empty.
     */
    private String currentSsid;
    private final SetPrivacyParametersUseCase setTrustedWifisUseCase;
    /**
     * Receives analytics events; every event sent here uses the settings_trusted_wifi_view screen
     * name.
     */
    private final EventTracker tracking;
    // Control-flow counters updated on every call
    private static int counterA;
    private static int counterB;
    // Settings of the table-based string decoder
    private static char[] decodeTable;
    private static int decodeShift;
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;

    static {
        counterB = 1;
        initDecodeTable();
        int i = counterA + 73;
        counterB = i % 128;
    }

    /**
     * The static accessors from here to getCurrentSsid read or write one field of the given
     * instance directly; the nested StatusHandler uses them instead of touching the fields itself.
     */
    public static final Set getTrustedWifis(TrustedWifiViewModel viewModel) {
        int i = counterB + 123;
        counterA = i % 128;
        Set<String> trustedWifis = viewModel.trustedWifis;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = counterA + 31;
        counterB = i2 % 128;
        return trustedWifis;
    }

    public static final void setCurrentSsid(TrustedWifiViewModel viewModel, String ssid) {
        int i = counterB + 23;
        counterA = i % 128;
        viewModel.currentSsid = ssid;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counterA + 11;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void callUpdateStatuses(TrustedWifiViewModel viewModel) {
        int i = counterB + 15;
        counterA = i % 128;
        viewModel.updateStatuses();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void setTrustedWifis(TrustedWifiViewModel viewModel, Set trustedWifis) {
        int i = counterA + 37;
        counterB = i % 128;
        viewModel.trustedWifis = trustedWifis;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final Set getSavedTrustedWifis(TrustedWifiViewModel viewModel) {
        int i = counterB + 59;
        counterA = i % 128;
        Set<String> savedTrustedWifis = viewModel.savedTrustedWifis;
        int i2 = counterA + 1;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 48 / 0;
        }
        return savedTrustedWifis;
    }

    public static final void setTrustedWifiStatus(TrustedWifiViewModel viewModel, TrustedWifiStatus trustedWifiStatus) {
        int i = counterA + 89;
        counterB = i % 128;
        viewModel.trustedWifiStatus = trustedWifiStatus;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = counterA + 41;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public static final void setSavedTrustedWifis(TrustedWifiViewModel viewModel, Set savedTrustedWifis) {
        int i = counterB + 115;
        counterA = i % 128;
        viewModel.savedTrustedWifis = savedTrustedWifis;
        int i2 = counterB + 67;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final String getCurrentSsid(TrustedWifiViewModel viewModel) {
        int i = counterB + 119;
        counterA = i % 128;
        if (i % 2 == 0) {
            return viewModel.currentSsid;
        }
        String ssid = viewModel.currentSsid;
        int length = ((Object[]) null).length;
        return ssid;
    }

    /**
     * All three collaborators must be non-null. The row source is registered before execute is
     * called, and the mediator forwards source values only while it has active observers.
     */
    public TrustedWifiViewModel(ThemeViewModel observeTrustedWifiStatusUseCase, SetPrivacyParametersUseCase setTrustedWifisUseCase, EventTracker tracking) {
        super();
        Intrinsics.checkNotNullParameter(observeTrustedWifiStatusUseCase, "observeTrustedWifiStatusUseCase");
        Intrinsics.checkNotNullParameter(setTrustedWifisUseCase, "setTrustedWifisUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.setTrustedWifisUseCase = setTrustedWifisUseCase;
        this.tracking = tracking;
        wifiUiStatuses = new MediatorLiveData<>();
        wifiUiStatusesLiveData = (LiveData) wifiUiStatuses;
        MutableLiveData<Boolean> unsavedChanges = new MutableLiveData<>();
        Boolean initialValue = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(unsavedChanges, "<this>");
        // postValue applies the value later on the main thread, so getValue can still return null
        // right after construction instead of false.
        unsavedChanges.postValue(initialValue);
        hasUnsavedChanges = unsavedChanges;
        currentSsid = "";
        TrustedWifiViewModel viewModel = this;
        // The lambda captures this instance as viewModel and passes each emitted result to
        // onTrustedWifiStatusResult.
        wifiUiStatuses.addSource((LiveData) observeTrustedWifiStatusUseCase.result, result -> {
            int i = counterA + 111;
            counterB = i % 128;
            onTrustedWifiStatusResult(viewModel, (Result) result);
            if (i % 2 == 0) {
                int unused = 4 / 0;
            }
        });
        observeTrustedWifiStatusUseCase.execute(Unit.INSTANCE);
    }

    public final LiveData<List<WifiUIStatus>> getWifiUiStatusesLiveData() {
        int i = counterB + 39;
        counterA = i % 128;
        LiveData<List<WifiUIStatus>> liveData = this.wifiUiStatusesLiveData;
        int i2 = counterB + 77;
        counterA = i2 % 128;
        return liveData;
    }

    public final MutableLiveData<Boolean> getHasUnsavedChanges() {
        int i = counterB + 7;
        counterA = i % 128;
        MutableLiveData<Boolean> unsavedChanges = this.hasUnsavedChanges;
        int i2 = counterA + 17;
        counterB = i2 % 128;
        return unsavedChanges;
    }

    /**
     * Unpacks one result with ResultFold.fold. A success value goes to StatusHandler, while
     * ErrorIgnorer and EmptyAction serve as the other two handlers.
     */
    private static final void onTrustedWifiStatusResult(TrustedWifiViewModel viewModel, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNull(result, "result");
        // Applies one status. On later results, the previous current SSID is removed from the
        // working set unless the saved set holds it. For example, with saved {A}, working {A, B}
        // and previous current B, the working set becomes {A}. getCurrentSsid is read before
        // setCurrentSsid, so it still holds the old name.
        final class StatusHandler extends Lambda implements Function1 {
            private TrustedWifiViewModel viewModel;

            @Override
            public final Object invoke(Object obj) {
                TrustedWifiStatus wifiStatus = (TrustedWifiStatus) obj;
                Intrinsics.checkNotNullParameter(wifiStatus, "wifiStatus");
                if (getTrustedWifis(viewModel) == null && getSavedTrustedWifis(viewModel) == null) {
                    // First status: both the edited and the saved set start from the known networks
                    Iterable<TrustedWifiStatus.WifiStatus> wifis = wifiStatus.trustedWifiList;
                    Intrinsics.checkNotNullParameter(wifis, "<this>");
                    // Presizes the list to the collection's size, or to 10 when only an Iterable
                    // is known.
                    int capacity = wifis instanceof Collection ? ((Collection) wifis).size() : 10;
                    Collection<String> ssids = new ArrayList<>(capacity);
                    for (TrustedWifiStatus.WifiStatus wifi : wifis) {
                        ssids.add(wifi.displaySSID);
                    }
                    // The working set is a new mutable set that toggles edit, and the saved set is
                    // a separate read-only copy, so edits never reach it. Duplicate names collapse
                    // into one entry in both sets.
                    setTrustedWifis(viewModel, CollectionsKt.toMutableSet(ssids));
                    setSavedTrustedWifis(viewModel, CollectionsKt.toSet(ssids));
                } else {
                    Set saved = getSavedTrustedWifis(viewModel);
                    boolean savedContainsCurrent = false;
                    if (saved != null) {
                        for (Object ssid : saved) {
                            if (Intrinsics.areEqual((String) ssid, getCurrentSsid(viewModel))) {
                                savedContainsCurrent = true;
                                break;
                            }
                        }
                    }
                    if (!savedContainsCurrent) {
                        Set trusted = getTrustedWifis(viewModel);
                        if (trusted != null) {
                            trusted.remove(getCurrentSsid(viewModel));
                        }
                    }
                }
                TrustedWifiStatus.WifiStatus currentWifi = wifiStatus.currentWifi;
                String ssid;
                // A missing current network, or one without a name, is recorded as the empty
                // string.
                if (currentWifi == null || (ssid = currentWifi.displaySSID) == null) {
                    ssid = "";
                }
                setCurrentSsid(viewModel, ssid);
                // The status must be stored before updateStatuses runs, because the rebuild reads
                // trustedWifiStatus and currentSsid.
                setTrustedWifiStatus(viewModel, wifiStatus);
                callUpdateStatuses(viewModel);
                return Unit.INSTANCE;
            }

            StatusHandler(TrustedWifiViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        ResultFold.fold(result, new StatusHandler(viewModel), ErrorIgnorer.INSTANCE, EmptyAction.INSTANCE);
        int i = counterA + 79;
        counterB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Linear search for an equal name in the working set. A null set gives false.
     */
    private final boolean isTrusted(String ssid) {
        Set<String> trustedWifis = this.trustedWifis;
        String match = null;
        if (trustedWifis != null) {
            int i = counterA + 35;
            counterB = i % 128;
            for (String next : trustedWifis) {
                int i2 = counterA + 125;
                counterB = i2 % 128;
                boolean equal = Intrinsics.areEqual(next, ssid);
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                if (equal) {
                    match = next;
                    break;
                }
            }
            int i3 = counterB + 9;
            counterA = i3 % 128;
        }
        return match != null;
    }

    /**
     * Same search over the saved set. A null set, which is the case before the first status, gives
     * false.
     */
    private final boolean isSavedTrusted(String ssid) {
        int i = counterA + 121;
        counterB = i % 128;
        Set<String> savedTrustedWifis = this.savedTrustedWifis;
        String match = null;
        if (savedTrustedWifis != null) {
            Iterator<String> iterator = savedTrustedWifis.iterator();
            int i2 = counterA + 107;
            counterB = i2 % 128;
            while (iterator.hasNext()) {
                int i3 = counterB + 49;
                counterA = i3 % 128;
                String next = iterator.next();
                boolean equal = Intrinsics.areEqual(next, ssid);
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (equal) {
                    match = next;
                    break;
                }
            }
        }
        return match != null;
    }

    /**
     * Looks the name up in the currently published rows. The result is true only when the matching
     * row is the current network and is marked unsecured. No list yet, no matching row, or a
     * non-current row all give false. For example, an unprotected current row "X" gives true for
     * "X", while the same name in a non-current row gives false.
     */
    private final boolean isUnsecuredWifi(String ssid) {
        Object value = wifiUiStatusesLiveData.getValue();
        WifiUIStatus found = null;
        if (value != null) {
            int i = counterA + 49;
            counterB = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            value = null;
        }
        List<WifiUIStatus> list = (List<WifiUIStatus>) value;
        if (list != null) {
            for (WifiUIStatus wifiUiStatus : list) {
                if (Intrinsics.areEqual(wifiUiStatus.displaySSID, ssid)) {
                    found = wifiUiStatus;
                    break;
                }
            }
        }
        boolean isCurrent;
        if (found != null) {
            int i = counterA + 31;
            counterB = i % 128;
            isCurrent = found.isCurrent;
        } else {
            isCurrent = false;
        }
        if (!isCurrent) {
            return false;
        }
        int i = counterA + 81;
        counterB = i % 128;
        return found.isUnsecured;
    }

    /**
     * Trusting an unsecured current network is rejected: it logs an event and returns false,
     * leaving the sets untouched. Every other call adds or removes the name in the working set,
     * logs an event, rebuilds the rows and returns true. This holds even when the set was null or
     * already had the name in that state.
     */
    public final boolean setWifiTrusted(String displaySSID, boolean trusted) {
        int i = counterA + 9;
        counterB = i % 128;
        Intrinsics.checkNotNullParameter(displaySSID, "displaySSID");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        decode(null, null, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                new byte[]{}).intern();
        boolean changed = false;
        if (!trusted || !isUnsecuredWifi(displaySSID)) {
            if (trusted) {
                Set<String> set = this.trustedWifis;
                if (set != null) {
                    set.add(displaySSID);
                }
                this.tracking.trackEvent("settings_trusted_wifi_view", "mark_current_wifi_trusted_action", null, null,
                        false);
            } else {
                Set<String> set2 = this.trustedWifis;
                if (set2 != null) {
                    set2.remove(displaySSID);
                    int i2 = counterB + 67;
                    counterA = i2 % 128;
                }
                this.tracking.trackEvent("settings_trusted_wifi_view", "mark_wifi_untrusted_action", null, null,
                        false);
            }
            updateStatuses();
            changed = true;
        } else {
            logUnsecuredTrusted();
            int i2 = counterA + 39;
            counterB = i2 % 128;
        }
        return changed;
    }

    /**
     * Only the working set object is handed to the save use case, and only when it is non-null.
     * savedTrustedWifis and the unsaved flag are left as they are. The save event is logged in
     * every case.
     */
    public final void saveTrustedWifis() {
        int i = counterB + 31;
        counterA = i % 128;
        decode(null, null, TextUtils.indexOf("", '0', 0) + 128, new byte[]{}).intern();
        Set<String> set = this.trustedWifis;
        if (set != null) {
            int i2 = counterA + 105;
            counterB = i2 % 128;
            this.setTrustedWifisUseCase.execute(set);
            if (i2 % 2 == 0) {
                int unused = 18 / 0;
            }
        }
        this.tracking.trackEvent("settings_trusted_wifi_view", "trusted_wifi_save_action", null, null, false);
        int i3 = counterB + 63;
        counterA = i3 % 128;
    }

    /**
     * Logs that the user tried to trust an unsecured network; setWifiTrusted calls it on its
     * rejection path.
     */
    private final void logUnsecuredTrusted() {
        int i = counterB + 25;
        counterA = i % 128;
        this.tracking.trackEvent("settings_trusted_wifi_view", "unsecured_wifi_trusted_action", null, null, false);
        int i2 = counterB + 111;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Rebuilds the rows from trustedWifiStatus. The current network comes first with isCurrent
     * true, followed by each listed network whose name differs from currentSsid. isChecked
     * reflects the working set and isTrusted the saved set. The rows are published, and then the
     * unsaved flag is recomputed.
     */
    private final void updateStatuses() {
        Set<String> set = this.trustedWifis;
        if (set != null) {
            set.equals(this.savedTrustedWifis);
        }
        boolean unchanged = false;
        decode(null, null, View.resolveSize(0, 0) + 127, new byte[]{}).intern();
        decode(null, null, 127 - KeyEvent.getDeadChar(0, 0), new byte[]{}).intern();
        decode(null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, new byte[]{}).intern();
        decode(null, null, KeyEvent.keyCodeFromString("") + 127, new byte[]{}).intern();
        List<WifiUIStatus> statuses = new ArrayList<>();
        TrustedWifiStatus trustedWifiStatus = this.trustedWifiStatus;
        if (trustedWifiStatus != null) {
            TrustedWifiStatus.WifiStatus currentWifi = trustedWifiStatus.currentWifi;
            if (currentWifi != null) {
                String ssid = currentWifi.displaySSID;
                boolean isUnsecured;
                // A network counts as unsecured only when it is unprotected and the status reports
                // protectedStatusKnown; an unknown protection state is shown as secured.
                if (!currentWifi.isProtected) {
                    TrustedWifiStatus trustedWifiStatus2 = this.trustedWifiStatus;
                    boolean showsUnsecured;
                    if (trustedWifiStatus2 != null) {
                        int i = counterA + 81;
                        counterB = i % 128;
                        showsUnsecured = trustedWifiStatus2.protectedStatusKnown;
                    } else {
                        showsUnsecured = false;
                    }
                    if (showsUnsecured) {
                        int i = counterB + 81;
                        counterA = i % 128;
                        isUnsecured = true;
                    } else {
                        isUnsecured = false;
                    }
                } else {
                    isUnsecured = false;
                }
                boolean isChecked = isTrusted(currentWifi.displaySSID);
                boolean isTrusted = isSavedTrusted(currentWifi.displaySSID);
                statuses.add(new WifiUIStatus(ssid, isUnsecured, true, isChecked, isTrusted));
            }
        }
        TrustedWifiStatus trustedWifiStatus3 = this.trustedWifiStatus;
        if (trustedWifiStatus3 != null) {
            List<TrustedWifiStatus.WifiStatus> list = trustedWifiStatus3.trustedWifiList;
            if (list != null) {
                for (TrustedWifiStatus.WifiStatus next : list) {
                    // currentSsid is set from the same status just before this rebuild in the
                    // result handler, so this skips the row already added for the current network.
                    if (!Intrinsics.areEqual(next.displaySSID, this.currentSsid)) {
                        String ssid = next.displaySSID;
                        boolean isUnsecured;
                        if (!next.isProtected) {
                            TrustedWifiStatus trustedWifiStatus4 = this.trustedWifiStatus;
                            if (trustedWifiStatus4 != null && trustedWifiStatus4.protectedStatusKnown) {
                                int i = counterA + 39;
                                counterB = i % 128;
                                int i2 = counterA + 83;
                                counterB = i2 % 128;
                                isUnsecured = true;
                            } else {
                                isUnsecured = false;
                            }
                        } else {
                            isUnsecured = false;
                        }
                        boolean isChecked = isTrusted(next.displaySSID);
                        boolean isTrusted = isSavedTrusted(next.displaySSID);
                        statuses.add(new WifiUIStatus(ssid, isUnsecured, false, isChecked, isTrusted));
                    }
                }
            }
        }
        // LiveData.setValue must be called on the main thread, unlike the postValue used in the
        // constructor.
        this.wifiUiStatuses.setValue(statuses);
        MutableLiveData unsavedChanges = this.hasUnsavedChanges;
        Set<String> set2 = this.trustedWifis;
        // Only equal non-null sets clear the flag. For example, working {A, B} against saved {A}
        // gives true, and a null working set also gives true.
        if (set2 != null && set2.equals(this.savedTrustedWifis)) {
            int i = counterB + 3;
            counterA = i % 128;
            unchanged = true;
        }
        unsavedChanges.setValue(Boolean.valueOf(!unchanged));
    }

    // Decodes a string through the lookup table, reading the indices backwards
    private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
        String result;
        synchronized (DecoderState.LOCK) {
            char[] table = decodeTable;
            int shift = decodeShift;
            if (decodeFromBytes) {
                char[] out = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                            - DecoderState.index] + offset] - shift);
                    DecoderState.index++;
                }
                return new String(out);
            }
            if (decodeFromChars) {
                char[] out = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                            - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                return new String(out);
            }
            char[] out = new char[DecoderState.length = ints.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                out[DecoderState.index] = (char) (table[ints[DecoderState.length - 1 - DecoderState.index]
                        - offset] - shift);
                DecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    /**
     * With both flags set to true, decode always takes the bytes path; every table entry is
     * reduced by 116.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeFromChars = true;
        decodeFromBytes = true;
        decodeShift = 116;
    }

    /**
     * Immutable row for one network. isCurrent marks the connected network, isChecked shows
     * membership in the working set and isTrusted membership in the saved set. equals compares all
     * five fields by value.
     */
    public static final class WifiUIStatus {
        final String displaySSID;
        final boolean isUnsecured;
        final boolean isCurrent;
        final boolean isChecked;
        final boolean isTrusted;

        public WifiUIStatus(String displaySSID, boolean isUnsecured, boolean isCurrent, boolean isChecked, boolean isTrusted) {
            Intrinsics.checkNotNullParameter(displaySSID, "displaySSID");
            this.displaySSID = displaySSID;
            this.isUnsecured = isUnsecured;
            this.isCurrent = isCurrent;
            this.isChecked = isChecked;
            this.isTrusted = isTrusted;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WifiUIStatus) {
                    WifiUIStatus wifiUIStatus = (WifiUIStatus) obj;
                    if (!Intrinsics.areEqual((Object) this.displaySSID, (Object) wifiUIStatus.displaySSID)) {
                        return false;
                    }
                    if (this.isUnsecured != wifiUIStatus.isUnsecured) {
                        return false;
                    }
                    if (this.isCurrent != wifiUIStatus.isCurrent) {
                        return false;
                    }
                    if (this.isChecked != wifiUIStatus.isChecked) {
                        return false;
                    }
                    return this.isTrusted == wifiUIStatus.isTrusted;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.displaySSID.hashCode();
            int unsecuredHash = this.isUnsecured ? 1 : 0;
            int currentHash = this.isCurrent ? 1 : 0;
            int checkedHash = this.isChecked ? 1 : 0;
            // Standard 31-multiplier combination in which each boolean adds 1 or 0, with int
            // overflow wrapping. For a name hash h where only isCurrent is true, the result is
            // ((h*31+0)*31+1)*31*31 = h*923521 + 961.
            return (((((((hashCode * 31) + unsecuredHash) * 31) + currentHash) * 31) + checkedHash) * 31) + (this.isTrusted ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("WifiUIStatus(displaySSID=");
            sb.append(this.displaySSID);
            sb.append(", isUnsecured=");
            sb.append(this.isUnsecured);
            sb.append(", isCurrent=");
            sb.append(this.isCurrent);
            sb.append(", isChecked=");
            sb.append(this.isChecked);
            sb.append(", isTrusted=");
            sb.append(this.isTrusted);
            sb.append(')');
            return sb.toString();
        }
    }
}
