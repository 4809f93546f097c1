/*
 * Turns VPN SDK listener callbacks into app-side streams. Connection states and subscription
 * snapshots are wrapped in Result.Success and pushed to BehaviorSubjects. Traffic figures are
 * posted to LiveData as a StatisticsStatus triple, and enable toggles are reported to the event
 * tracker. The three long fields cache the last triple, because byte-count and
 * protection-statistics callbacks each bring only part of it and setByteCounts must repost all
 * three. The first report of the VPN being enabled tracks a one-time event and persists a flag in
 * PrivacySettings2, so later enables skip it.
 */
package app.di;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.core.Observer;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.vpn.sdk.FSVpn;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;


import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;

public final class VpnStatusPublisher implements FSVpn.StatusListener {
	private static char[] table;
	private static boolean charsSub;
	private static boolean bytesAdd;
	private static int key;
	private static int counter = 1;
	private static int otherCounter;
	private final EventTracker tracking;
	private final BehaviorSubject<Result<ConnectionState2>> vpnStatusSubject;
	private final BehaviorSubject<Result<SubscriptionStatus>> subscriptionSubject;
	private final MutableLiveData<StatisticsStatus> privacyStatus;
	/**
	 * These three hold the last values passed to setByteCounts and start at zero, so a statistics
	 * callback that arrives before any byte count posts a total of 0.
	 */
	private long totalBytes;
	private long bytesSent;
	private long bytesReceived;
	private final PrivacySettings2 settings;

	public VpnStatusPublisher(EventTracker tracking, BehaviorSubject<Result<ConnectionState2>> vpnStatusBehaviorSubject, BehaviorSubject<Result<SubscriptionStatus>> subscriptionStatusBehaviorSubject, MutableLiveData<StatisticsStatus> privacyStatisticsStatus, PrivacySettings2 settings) {
		// All five arguments are checked before any field is assigned, so a null argument throws
		// and leaves no half-built object.
		Intrinsics.checkNotNullParameter(tracking, "tracking");
		Intrinsics.checkNotNullParameter(vpnStatusBehaviorSubject, "vpnStatusBehaviorSubject");
		Intrinsics.checkNotNullParameter(subscriptionStatusBehaviorSubject, "subscriptionStatusBehaviorSubject");
		Intrinsics.checkNotNullParameter(privacyStatisticsStatus, "privacyStatisticsStatus");
		Intrinsics.checkNotNullParameter(settings, "settings");
		this.tracking = tracking;
		this.vpnStatusSubject = vpnStatusBehaviorSubject;
		this.subscriptionSubject = subscriptionStatusBehaviorSubject;
		this.privacyStatus = privacyStatisticsStatus;
		this.settings = settings;
	}

	@Override
    public final void onVpnConnectionStatusChange(FSVpn.VpnConnectionStatus status) {
		Intrinsics.checkNotNullParameter(status, "status");
		decode(null, null, 126 - MotionEvent.axisFromString(""), new byte[]{}).intern();
		ConnectionState2 state = toConnectionState(status);
		((Observer) this.vpnStatusSubject).onNext(new Result.Success<ConnectionState2>(state));
		int i = otherCounter + 37;
		counter = i % 128;
		int i2 = i % 2;
	}

	@Override
    public final void onVpnByteCountChange(long byteCount) {
		int i = otherCounter + 111;
		counter = i % 128;
		int i2 = i % 2;
		// The new byte count fills the first slot, and the other two keep their cached values.
		// Those two slots are filled by onProtectionFeatureStatisticsChange with blocked counts.
		setByteCounts(byteCount, this.bytesSent, this.bytesReceived);
		decode(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, new byte[]{}).intern();
		int i3 = otherCounter + 39;
		counter = i3 % 128;
		if ((i3 % 2 == 0 ? '5' : 'M') != '5') {
            return;
        }
		try {
			int l = ((Object[]) null).length;
		} catch (Throwable th) {
			throw th;
		}
	}

	@Override
    public final void onSubscriptionStatusChange(FSVpn.SubscriptionStatus subscriptionStatus) {
		Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
		subscriptionStatus.getExpiryDate();
		subscriptionStatus.getSecondsLeft();
		subscriptionStatus.getValidUntil();
		subscriptionStatus.isEnabled();
		subscriptionStatus.isInitialized();
		subscriptionStatus.isSyncedWithServer();
		float minVolume = AudioTrack.getMinVolume();
		decode(null, null, 127 - ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), new byte[]{}).intern();
		Observer observer2 = (Observer) this.subscriptionSubject;
		Date expiryDate = subscriptionStatus.getExpiryDate();
		// A null expiry date throws NullPointerException here, so no subscription item is emitted
		// for it.
		Intrinsics.checkNotNullExpressionValue(expiryDate, "subscriptionStatus.expiryDate");
		// The SDK object's six fields are copied into the app's own SubscriptionStatus, so
		// subscribers do not depend on the SDK type.
		SubscriptionStatus newStatus = new SubscriptionStatus(expiryDate, subscriptionStatus.getSecondsLeft(), subscriptionStatus.getValidUntil(), subscriptionStatus.isEnabled(), subscriptionStatus.isInitialized(), subscriptionStatus.isSyncedWithServer());
		Intrinsics.checkNotNullParameter(observer2, "<this>");
		observer2.onNext(new Result.Success<>(newStatus));
		int i = counter + 61;
		otherCounter = i % 128;
		if ((i % 2 != 0 ? 'N' : '+') != 'N') {
            return;
        }
		try {
			int parity = 49 / 0;
		} catch (Throwable th) {
			throw th;
		}
	}

	@Override
    public final void onProtectionFeatureStatisticsChange(FSVpn.ProtectionFeatureStatistics features) {
		int i = counter + 35;
		otherCounter = i % 128;
		int i2 = i % 2;
		Intrinsics.checkNotNullParameter(features, "featureStatistics");
		// The cached total is kept, and the browsing and tracking blocked counts go into the slots
		// the fields name sent and received. For example, a cached total of 5000 with counts 3 and
		// 7 posts StatisticsStatus(5000, 3, 7).
		setByteCounts(this.totalBytes, features.getBrowsingProtectionBlockedCount(), features.getTrackingProtectionBlockedCount());
		features.getBrowsingProtectionBlockedCount();
		features.getTrackingProtectionBlockedCount();
		decode(null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, new byte[]{}).intern();
		int i3 = counter + 91;
		otherCounter = i3 % 128;
		int i4 = i3 % 2;
	}

	@Override
    public final void onVpnEnabledStatusChange(boolean isEnabled) {
		int i = otherCounter + 19;
		counter = i % 128;
		int i2 = i % 2;
		decode(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, new byte[]{}).intern();
		// Every toggle is tracked, on or off, with the new state in the vpn_activated payload.
		JSONObject object = this.tracking.buildPayload("vpn_activated", Boolean.valueOf(isEnabled));
		this.tracking.trackEvent("vpn_toggled_by_sdk_event", object, null, false);
		if ((isEnabled ? 1 : 0) == 1) {
            // A null stored value throws here rather than being read as false.
            Boolean booleanValue = this.settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.FIRST_TOGGLE_TRACKED);
            Intrinsics.checkNotNullExpressionValue(booleanValue, "getBooleanValue(Key.FIRST_TOGGLE_TRACKED)");
            // Only an enable with the flag still false reaches this branch. The event is tracked
            // and the flag is then set to true, so later enables return without tracking;
            // disabling never reads or writes the flag.
            if (!booleanValue) {
				int i3 = counter + 85;
				otherCounter = i3 % 128;
				if ((i3 % 2 != 0 ? '?' : '\t') != '\t') {
                    this.tracking.trackEvent("vpn_first_toggled_on_by_sdk_event", null, null, true);
                    this.settings.setValue(PrivacySettings2.SettingKeyEnum.FIRST_TOGGLE_TRACKED, Boolean.TRUE);
                    return;
                }
                this.tracking.trackEvent("vpn_first_toggled_on_by_sdk_event", null, null, true);
                this.settings.setValue(PrivacySettings2.SettingKeyEnum.FIRST_TOGGLE_TRACKED, Boolean.TRUE);
                return;
            }
            return;
        }
	}

	/**
	 * Stores the triple, then posts it. LiveData.postValue delivers on the main thread, and if
	 * several posts happen before dispatch, only the last value is delivered.
	 */
	public final void setByteCounts(long bytesTotal, long bytesSent, long bytesReceived) {
		this.totalBytes = bytesTotal;
		this.bytesSent = bytesSent;
		this.bytesReceived = bytesReceived;
		this.privacyStatus.postValue(new StatisticsStatus(bytesTotal, bytesSent, bytesReceived));
		int i = counter + 73;
		otherCounter = i % 128;
		int i2 = i % 2;
	}

	/**
	 * Maps SDK states by ordinal: 4 gives CONNECTED, 1 DISCONNECTED, 3 CONNECTING, 0 UNKNOWN, 2
	 * NO_NETWORK, and any other ordinal UNKNOWN, so the result is never null. Because the mapping
	 * is by position, reordering the SDK enum would change it.
	 */
	private static ConnectionState2 toConnectionState(FSVpn.VpnConnectionStatus status) {
		int ordinal = status.ordinal();
		ConnectionState2 state = (ordinal == 4 ? '.' : '\'') != '.' ? null : ConnectionState2.CONNECTED;
		if (state != null) {
			return state;
		}
		int i = otherCounter + 57;
		counter = i % 128;
		int i2 = i % 2;
		if (ordinal == 1) {
			state = ConnectionState2.DISCONNECTED;
		}
		if (state == null) {
			int i3 = counter + 33;
			otherCounter = i3 % 128;
			if (i3 % 2 != 0) {
				if (ordinal == 3) {
					state = ConnectionState2.CONNECTING;
				}
			} else {
				if ((ordinal == 3 ? ']' : '/') == ']') {
					state = ConnectionState2.CONNECTING;
				}
			}
			if ((state == null ? '\b' : '&') == '\b') {
				int i4 = counter + 57;
				otherCounter = i4 % 128;
				if (i4 % 2 != 0) {
					if (ordinal == 0) {
						state = ConnectionState2.UNKNOWN;
					}
				} else {
					if ((ordinal == 0 ? '<' : 'E') == '<') {
						state = ConnectionState2.UNKNOWN;
					}
				}
				if (state != null) {
					int i5 = otherCounter + 111;
					counter = i5 % 128;
					int i6 = i5 % 2;
					return state;
				}
				// An ordinal that reaches this point and is not 2 (for example 5 or above) falls
				// back to UNKNOWN; ordinal 2 is the only path to NO_NETWORK.
				if (ordinal != 2) {
					decode(null, null, 127 - View.MeasureSpec.getSize(0), new byte[]{}).intern();
					state = ConnectionState2.UNKNOWN;
				} else {
					state = ConnectionState2.NO_NETWORK;
				}
			}
		}
		return state;
	}

	// Rebuilds a string from the character table, reading the source array backwards.
	private static String decode(char[] data, int[] offset, int count, byte[] dest) {
        String str;
        char[] temp;
        // The loop index and length are static fields on DecodeLockTwo shared by every caller, so
        // the lock keeps concurrent calls from overwriting each other's position.
        synchronized (DecodeLockTwo.lock) {
            temp = table;
            int key2 = VpnStatusPublisher.key;
            // bytesAdd is tested first, so when both flags are set the byte array is read and
            // count is added to each entry; the other two branches subtract count instead.
            if (VpnStatusPublisher.bytesAdd) {
                char[] result = new char[DecodeLockTwo.length = dest.length];
                DecodeLockTwo.index = 0;
                while (DecodeLockTwo.index < DecodeLockTwo.length) {
                    result[DecodeLockTwo.index] = (char) (temp[dest[DecodeLockTwo.length - 1 - DecodeLockTwo.index] + count] - key2);
                    DecodeLockTwo.index++;
                }
                str = new String(result);
            } else if (VpnStatusPublisher.charsSub) {
                char[] result2 = new char[DecodeLockTwo.length = data.length];
                DecodeLockTwo.index = 0;
                while (DecodeLockTwo.index < DecodeLockTwo.length) {
                    result2[DecodeLockTwo.index] = (char) (temp[data[DecodeLockTwo.length - 1 - DecodeLockTwo.index] - count] - key2);
                    DecodeLockTwo.index++;
                }
                str = new String(result2);
            } else {
                char[] result3 = new char[DecodeLockTwo.length = offset.length];
                DecodeLockTwo.index = 0;
                while (DecodeLockTwo.index < DecodeLockTwo.length) {
                    result3[DecodeLockTwo.index] = (char) (temp[offset[DecodeLockTwo.length - 1 - DecodeLockTwo.index] - count] - key2);
                    DecodeLockTwo.index++;
                }
                str = new String(result3);
            }
        }
        return str;
    }

	/**
	 * Sets the table, both branch flags and the key that decode reads; decode relies on these
	 * being assigned first.
	 */
	static void initTable() {
        table = new char[]{};
        charsSub = true;
        bytesAdd = true;
        key = 156;
    }

	static {
        // Running this from the static initializer ensures the table and flags are set before any
        // instance callback can call decode.
        initTable();
        int i = otherCounter + 41;
        counter = i % 128;
        int i2 = i % 2;
    }
}
