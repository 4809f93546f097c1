/*
 * Tracks the VPN switch, the connection state and the traffic counter, and tells registered
 * listeners when any of them changes. The connection service reports progress through setSite,
 * setServer, onNoInternet, onRestarting, onSuspended and onTraffic; each moves the state through
 * setState and, only on a real change, logs through notifyStatus. The on/off switch, the
 * off-for-expiry flag, the byte counters and the reset offset are kept in shared preferences, so a
 * new instance resumes them. EventDispatcher's connectivity callback re-enables a VPN that was
 * switched off only because of expiry.
 */
package app.di;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VpnConnectionManager implements EventDispatcher.NetworkCallbackListener,
		VpnSessionBinder {

	/**
	 * Values held in state; statusText maps each to a status line, and any other value reads "Not
	 * connected".
	 */
	private static final int STATE_OFF = 0;
	private static final int STATE_NOINET = 1;
	private static final int STATE_CONNECTING = 2;
	private static final int STATE_CONNECTED = 3;
	private static final int STATE_DISCONNECTING = 4;
	private static final int STATE_RESTARTING = 5;
	private static final int STATE_SUSPENDED = 6;

	/** singleton */
	private static VpnConnectionManager instance;

	/**
	 * Copy-on-write sets let listeners add or remove themselves while a notification loop is
	 * iterating, and registering the same listener twice has no effect.
	 */
	private final Set<IntListener> intListeners = new CopyOnWriteArraySet<>();
	private final Set<StateListener> stateListeners = new CopyOnWriteArraySet<>();
	private final Set<TimeListener> timeListeners = new CopyOnWriteArraySet<>();

	private volatile int state = STATE_OFF;
	/**
	 * Starts with an empty SiteInfo, so statusText always has a site to name; details stays null
	 * until setServer runs.
	 */
	ServerSelection selection = new ServerSelection(new Sites.SiteInfo());
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Time (elapsedRealtime) and total byte count at the last persisted save; onTraffic compares
	 * against both to space out preference writes.
	 */
	private long lastTrafficTime;
	private long lastTrafficBytes;
	private boolean vpnOn;
	/**
	 * True only after the switch was turned off with reason expired; any later setConnected call
	 * recomputes it.
	 */
	private boolean offForExpired;
	private long totalBytes;
	/**
	 * Total byte count at the last reset; getTrafficBytes reports the difference, so a reset shows
	 * zero without clearing the stored counters.
	 */
	private long bytesOffset;
	private final boolean debuggable;
	public static int counter = 1;
	public static int tempIdx = 0;
    private static char[] keyChars = new char[]{};
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int keyOffset =  0x93;

    /**
     * Created lazily on the first call and reused by every call after that.
     */
    public static VpnConnectionManager getInstance() {
        tempIdx =  (counter + 37) % 128;
        if (instance == null) {
            instance = new VpnConnectionManager();
            counter =  (tempIdx + 121) % 128;
        }
        return instance;
    }

	/** create controller */
	private VpnConnectionManager() {


		// Read from the application flags; when true, onTraffic logs every update rather than only
		// the ones it saves.
		debuggable = (VpnApplication.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

		// persisted switch state
		vpnOn = AppSettings.PreferencesHolder.instance.preferences.getBoolean("", false);
		offForExpired = AppSettings.PreferencesHolder.instance.preferences.
                getBoolean("VpnOffForExpired", false);

		// traffic counter
		long stored = AppSettings.PreferencesHolder.instance.preferences.
                getLong("", 0);
        // The running total is bytes in plus bytes out, matching how onTraffic rebuilds
        // totalBytes.
        stored += AppSettings.PreferencesHolder.instance.preferences.
                getLong("VpnBytesOut", 0);
        totalBytes = stored;
		bytesOffset = AppSettings.PreferencesHolder.instance.preferences.
                getLong("TrafficCountOffset", 0);

		// connection state
		EventDispatcher.getInstance()
				.addCallback(this);
        // Runs the expiry check once at startup, so a VPN switched off for expiry comes back on at
        // once if the dispatcher no longer reports expiry.
        onConnectivityChanged(false, false);
}

	/**
	 * Acts only while the switch is off and offForExpired is set; turning back on through
	 * setConnected clears offForExpired, so this fires once per expiry.
	 */
	@Override
	public void onConnectivityChanged(boolean echo, boolean justForeground) {
        tempIdx =  (counter + 43) % 128;
        if (!vpnOn) {
            tempIdx =  (counter + 15) % 128;
            if (offForExpired) {
                EventDispatcher dispatcher = EventDispatcher.getInstance();
                EventDispatcher.tempIdx = (EventDispatcher.counter + 17) % 128;
                if (!dispatcher.isExpired(true)) {
                    // switched off on expiry; turn it back on
                    setVpnOn(true, ServiceBase.DisconnectReason.expired);
                }
            }
        }
	}

    /**
     * One Listener goes into all three sets, which works because Listener must be usable as
     * IntListener, StateListener and TimeListener.
     */
    @Override
	public void addListener(Listener listener) {
		counter =  (tempIdx + 83) % 128;
        intListeners.add(listener);
        stateListeners.add(listener);
        timeListeners.add(listener);
}

	@Override
	public void addStateListener(StateListener listener) {
		tempIdx =  (counter + 25) % 128;
        stateListeners.add(listener);
		counter =  (tempIdx + 49) % 128;
}

	@Override
	public void removeStateListener(StateListener listener) {
		tempIdx =  (counter + 53) % 128;
        stateListeners.remove(listener);
	}

	@Override
	public void addTimeListener(TimeListener listener) {
		tempIdx =  (counter + 73) % 128;
        timeListeners.add(listener);
		counter =  (tempIdx + 51) % 128;
}

	@Override
	public void removeTimeListener(TimeListener listener) {
        counter =  (tempIdx + 87) % 128;
        timeListeners.remove(listener);
	}

	@Override
	public boolean isVpnOn() {
		counter =  (tempIdx + 125) % 128;
        tempIdx =  (counter + 109) % 128;
        return vpnOn;
	}

	/**
	 * Returns the traffic counted since the last reset; for example total 5,000,000 with offset
	 * 1,200,000 gives 3,800,000.
	 */
	@Override
	public long getTrafficBytes() {
		counter =  (tempIdx + 83) % 128;
		// A total below the offset (stored counters lower than at reset time) would give a
		// negative count, so the offset is pulled down to the total and the result becomes zero.
		if (totalBytes < bytesOffset) {
            final int key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
            String tag = decode(key, null, null,
					"");
            tag = tag.intern();
			String message = "Invalid bytecount: total "
                    + totalBytes + ", offset " + bytesOffset;
            AppLogger.w(tag, message);
			saveOffset(totalBytes);
		}
        long total = totalBytes;
        long offset = bytesOffset;
        tempIdx =  (counter + 77) % 128;
        return total - offset;
	}

    @Override
	public void resetTrafficCount() {
		tempIdx =  (counter + 29) % 128;
        saveOffset(totalBytes);
	}

	/**
	 * Persists the new offset and then pushes the recomputed count to time listeners.
	 */
	private void saveOffset(long offs) {
        bytesOffset = offs;
        AppSettings.PreferencesHolder.instance.preferences.edit()
				.putLong("TrafficCountOffset", bytesOffset).apply();

		final VpnConnectionManager self = this;
		// Posted to the main looper, so time listeners run on the main thread even when the caller
		// is not on it.
		handler.post(new Runnable() {
			@Override
			public void run() {
				long bytes = self.getTrafficBytes();
				for (TimeListener listener : self.timeListeners) {
					listener.onTrafficChanged(bytes);
				}
			}
		});
        tempIdx =  (counter + 87) % 128;
	}

	/**
	 * Read straight from preferences, so these return the last saved counters even before
	 * onTraffic has run in this process.
	 */
	public static long getStoredBytesIn() {
		tempIdx =  (counter + 25) % 128;
        long bytes = AppSettings.PreferencesHolder.instance.preferences.
                getLong("", 0L);
        counter =  (tempIdx + 63) % 128;
        return bytes;
	}

	public static long getStoredBytesOut() {
		counter =  (tempIdx + 69) % 128;
        long bytes = AppSettings.PreferencesHolder.instance.preferences.
                getLong("VpnBytesOut", 0L);
        counter =  (tempIdx + 125) % 128;
        return bytes;
	}

	@Override
	public int getState() {
        counter =  (tempIdx + 31) % 128;
        int current = state;
        tempIdx =  (counter + 31) % 128;
        return current;
	}

	/**
	 * Builds the text that notifyStatus logs; for CONNECTED it reads "Connected to site (label,
	 * info)", with empty strings while no server details are set.
	 */
	private String statusText() {
        if (state == STATE_CONNECTED) {
			Servers.ServerDetails details = selection.details;
			// The same details object is read as a ServerAddress, which compiles only because
			// ServerDetails is assignable to ServerAddress.
			Servers.ServerAddress address = selection.details;
			return String.format(Locale.US, "Connected to %s (%s, %s)",
					selection.site.getDisplayNameShort(),
					details != null ? details.label : "",
					address != null ? address.info : "");
		}

        if (state == STATE_DISCONNECTING) {
			return String.format(Locale.US, "Disconnecting from %s", selection.site.getDisplayNameShort());
		}

		if (state == STATE_RESTARTING) {
			// The site being switched to comes from ListenerRegistry; "?" is shown when none is
			// pending.
			Sites.SiteInfo replacement = ListenerRegistry.getInstance(VpnApplication.context).getPendingSite();
			Object[] format1 = new Object[2];
			format1[0] = selection.site.getDisplayNameShort();
			String replacementName;
			if (replacement != null) {
				replacementName = replacement.getDisplayNameShort();
			} else {
				tempIdx = (counter + 87) % 128;
				replacementName = "?";
			}
			format1[1] = replacementName;
			String format = String.format(Locale.US, "Restarting: %s -> %s", format1);
            tempIdx = (counter + 91) % 128;
			return format;
		}

		if (state == STATE_NOINET) {
			return "No internet connection";
		}

		if (state == STATE_CONNECTING) {
			return "Connecting to "
                    + selection.site.getDisplayNameShort() + "..."
			;
		}

		if (state == STATE_SUSPENDED) {
            counter =  (tempIdx + 99) % 128;
            counter =  (tempIdx + 91) % 128;
            return "Suspended";
		}

		return "Not connected";
	}

	@Override
	public boolean isConnected() {
		tempIdx =  (counter + 41) % 128;
        boolean connected = (state == STATE_CONNECTED);
		if (connected) {
            counter =  (tempIdx + 65) % 128;
            counter =  (tempIdx + 57) % 128;
            return true;
		}
		return false;
	}

	/**
	 * Returns whether the state really changed; callers notify only on true, so repeated reports
	 * of one state stay silent.
	 */
	final boolean setState(int newState) {
		if (newState == state) {
            tempIdx =  (counter + 91) % 128;
            return false;
		}

		tempIdx =  (counter + 13) % 128;
        state = newState;
		return true;
	}

	/**
	 * Each IntListener receives the current state value, after the status line is logged.
	 */
	final void notifyStatus() {
		String text = "updateConnectionStatus: "
                + statusText();
		final int key = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        AppLogger.i(decode(key, null, null,
				"").intern(), text);
		for (IntListener listener : intListeners) {
            counter =  (tempIdx + 71) % 128;
			listener.onStateChanged(state);
            counter =  (tempIdx + 43) % 128;
        }
	}

	/**
	 * Returns false and does nothing when the switch already has the requested value; otherwise it
	 * logs, updates memory and preferences, and tells state listeners.
	 */
	public boolean setConnected(boolean on, ServiceBase.DisconnectReason reason) {
        if (on == vpnOn) {
			return false;
		}
        String reasonText = "" + on + " (" + reason + ")";
        final int key = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
        String tag = decode(key, null, null,
				"");
        tag = tag.intern();
		AppLogger.i(tag, reasonText);
		final int traceKey = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        AppLogger.flush(
				decode(traceKey, null, null,
						"").intern());

        vpnOn = on;
        if (!on) {
            tempIdx =  (counter + 61) % 128;
        }
		// For example, turning off with reason expired sets the flag true, while turning off for
		// any other reason or turning on sets it false.
		offForExpired = (!on && reason == ServiceBase.DisconnectReason.expired);

		SharedPreferences.Editor settings =
				AppSettings.PreferencesHolder.instance.preferences.edit();

        if (!on) {
            counter =  (tempIdx + 39) % 128;
            // For a system disconnect both saved booleans are cleared 300 ms later on the main
            // looper, while the in-memory switch is already off; other reasons write at once
            // through the shared editor.
            if (reason == ServiceBase.DisconnectReason.systemDisconnect) {
                // reset the saved state after a short delay
                handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						AppSettings.PreferencesHolder.instance.preferences.edit()
								.putBoolean("", false)
								.putBoolean("VpnOffForExpired", false)
								.apply();
					}
				}, 300);
                counter =  (tempIdx + 111) % 128;
			} else {
				settings
                        .putBoolean("", on)
                        .putBoolean("VpnOffForExpired", offForExpired)
                        .apply();
			}
		} else {
			settings
                    .putBoolean("", on)
                    .putBoolean("VpnOffForExpired", offForExpired)
                    .apply();
		}

		// State listeners run synchronously on the caller's thread after the new values are set.
		for (StateListener l : stateListeners) {
			l.onVpnOnChanged(on, reason);
		}

		return true;
	}

	@Override
	public void setVpnOn(boolean on, ServiceBase.DisconnectReason reason) {
		counter =  (tempIdx + 123) % 128;
        setConnected(on, reason);
		tempIdx =  (counter + 115) % 128;
    }

	/**
	 * Goes through setConnected, so disconnecting while already off returns without logging or
	 * notifying.
	 */
	public final void disconnect(ServiceBase.DisconnectReason reason) {
		tempIdx =  (counter + 41) % 128;
        setConnected(false, reason);
		counter =  (tempIdx + 85) % 128;
}

	/**
	 * Moves to CONNECTING and, when the site differs, replaces the selection, which also drops any
	 * server details; status is announced if either changed.
	 */
	final void setSite(Sites.SiteInfo site) {
		tempIdx =  (counter + 93) % 128;
        boolean changed = setState(STATE_CONNECTING);
        if (!site.equals(selection.site)) {
			selection = new ServerSelection(site);
            changed = true;
		}
        if (changed) {
            counter =  (tempIdx + 19) % 128;
            notifyStatus();
        }
	}

	/**
	 * Details are stored only when the state really changes to CONNECTED, so a second call while
	 * already connected leaves the first details in place.
	 */
	final void setServer(Servers.ServerDetails details) {
        tempIdx =  (counter + 11) % 128;
        if (setState(STATE_CONNECTED)) {
			counter =  (tempIdx + 23) % 128;
            selection.details = details;
			notifyStatus();
		}
	}

	final void onNoInternet() {
        tempIdx =  (counter + 79) % 128;
        if (setState(STATE_NOINET)) {
            notifyStatus();
		}
        counter =  (tempIdx + 67) % 128;
	}

	final void onRestarting() {
		tempIdx =  (counter + 87) % 128;
        if (setState(STATE_RESTARTING)) {
			tempIdx =  (counter + 15) % 128;
			notifyStatus();
		}
	}

	final void onSuspended() {
        counter =  (tempIdx + 117) % 128;
        if (setState(STATE_SUSPENDED)) {
			counter =  (tempIdx + 103) % 128;
            notifyStatus();
		}
	}

	/**
	 * Updates the running total from the service's counters and decides whether this update is
	 * worth persisting.
	 */
	final void onTraffic(long bytesIn, long bytesOut, boolean force) {
        final long prevBytes = totalBytes;
		totalBytes = bytesIn + bytesOut;

		// leave time between saving the counters

		SharedPreferences.Editor settings = null;
		long time = SystemClock.elapsedRealtime();
        boolean due = true;
        // A save is due when forced, when more than 150 seconds passed since the last save, or
        // when the total grew by over 1,000,000 bytes; for example a save at 5,000,000 bytes
        // followed 60 seconds later by 5,500,000 is skipped, and by 6,100,000 is saved.
        if (!force && time <= lastTrafficTime + 150000) {
            tempIdx =  (counter + 29) % 128;
            due = totalBytes - lastTrafficBytes > 1000000;
        }
        if (due) {
			lastTrafficTime = time;
            lastTrafficBytes = totalBytes;
            settings = AppSettings.PreferencesHolder.instance.preferences.edit()
					.putLong("", bytesIn)
					.putLong("VpnBytesOut", bytesOut);
			settings.apply();

            // Flags the dispatcher as changed after each persisted save.
            EventDispatcher.getInstance().markDirty(true);
        }

		if (settings != null || debuggable) {
            String trafficText = String.format(Locale.US,
					"bytes in:%d out:%d", bytesIn, bytesOut);
			final int key = (ViewConfiguration.getTouchSlop() >> 8) + 127;
            AppLogger.i(decode(key, null, null,
					"").intern(), trafficText);
		}

		// Time listeners hear only about real changes, and they get the count since the last
		// reset, not the raw total.
		if (totalBytes != prevBytes) {
			counter =  (tempIdx + 43) % 128;
            long bytes = getTrafficBytes();
            for (TimeListener listener : timeListeners) {
				listener.onTrafficChanged(bytes);
			}
		}
	}

    // rebuilds a string from the reversed input using the static lookup table
    private static String decode(int key, int[] codes, String text, String encoded) {
        byte[] bytes = encoded.getBytes(StandardCharsets.ISO_8859_1);
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (DecoderState.lock) {
            char[] table = keyChars;
            int offset = keyOffset;
            // With useBytes set the byte branch runs and the chars and codes arguments are never
            // read; otherwise useChars picks the text branch, and codes is used last.
            if (useBytes) {
                char[] out = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // Each output character is the table entry at the input code plus key (minus
                    // key in the other branches), then reduced by keyOffset.
                    out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index]
                            + key] - offset);
                    DecoderState.index++;
                }
                return new String(out);
            }
            if (useChars) {
                char[] out = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[chars[DecoderState.length - 1 - DecoderState.index]
                            - key] - offset);
                    DecoderState.index++;
                }
                return new String(out);
            }
            char[] out = new char[DecoderState.length = codes.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                out[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index]
                        - key] - offset);
                DecoderState.index++;
            }
            return new String(out);
        }
    }

    /**
     * Pairs the chosen site with the server details set by setServer; the site never changes, so
     * switching sites replaces the whole object.
     */
    static final class ServerSelection {
        Servers.ServerDetails details;
        final Sites.SiteInfo site;

        ServerSelection(Sites.SiteInfo site) {
            this.site = site;
        }
    }
}
