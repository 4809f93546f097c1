/*
 * Reads connectivity from the Android ConnectivityManager and maps it to mode codes, while keeping
 * an activated/deactivated flag. getConnectionState classifies the active network as 0 (none), 1
 * (connected) or 4 (roaming); resolveNetworkMode builds on it, a mobile-connecting check and a
 * stored network option to yield 0, 1 or 2. activate, deactivate and isActive share serviceActive
 * under the instance lock, and refresh deactivates first if active, then resets the selection
 * client.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class PushNetworkMonitor implements TunnelController {

	private static long keyLong;
	private static int keyInt;


	/**
	 * Static, so shared by all instances; each update stores a value mod 128, keeping this and
	 * flowIndex in 0–127.
	 */
	private static int flowCounter = 1;
	private static char keyChar = '\u6d85';
	private static int flowIndex;

	private final Context context;
	/**
	 * Source of the stored network option read in resolveNetworkMode and reset by refresh.
	 */
	private final NetworkSelectionClient selection;












	/**
	 * Guarded by the instance monitor in activate, deactivate and isActive.
	 */
	private boolean serviceActive;

	// Decodes an obfuscated string; callers only intern the result.
	private static String decode(
			int s, char[] bookPart1, char[] bookPart2,
			char noteName, char[] liturgyPart) {
		String result;
		synchronized (DecodeState.lock) {
			// Works on clones so the caller's arrays are left unchanged.
			char[] usedBook = bookPart1.clone();
			char[] usedPage = bookPart2.clone();
			usedBook[0] = (char) (usedBook[0] ^ noteName);
			usedPage[2] = (char) (usedPage[2] + s);
			int n = liturgyPart.length;
			char[] tuneUp = new char[n];
			DecodeState.index = 0;
			while (DecodeState.index < n) {
				char note = liturgyPart[DecodeState.index];
				int lookUp2 = (DecodeState.index + 2) % 4;
				int lookUp3 = (DecodeState.index + 3) % 4;
				DecodeState.current = (char) ((usedPage[lookUp2] + usedBook[DecodeState.index % 4] * 32718) % 65535);
				usedPage[lookUp3] = (char) ((usedPage[lookUp2] + usedBook[lookUp3] * 32718) / 65535);
				usedBook[lookUp3] = DecodeState.current;
				tuneUp[DecodeState.index] = (char) (note ^ usedBook[lookUp3] ^ keyLong ^ keyInt ^ keyChar);
				DecodeState.index = DecodeState.index + 1;
			}
			String str = new String(tuneUp);
			result = str;
		}
		return result;
	}

	public PushNetworkMonitor(Context context) {
		serviceActive = false;
		this.context = context;
		selection = new NetworkSelectionClient(context);
	}

	@Override
	public final int resolveNetworkMode(int type) {

		boolean newNetwork;

		int currentType = getConnectionState() ;

		// Only type 104 consults the mobile network; if it is connected or connecting the result
		// is 2 before the active-network state is looked at.
		if (type == 104) {
			int i = flowCounter + 121;
			flowIndex = i % 128;
			newNetwork = isNetworkConnecting();
		} else {
			newNetwork = false;
		}
		if (newNetwork) {
			return 2;
		}
		// No live connection gives 0 and a plain connection returns 1; any state other than 4
		// falls to 0. Example: type 101 on a non-roaming network returns 1.
		if (currentType == 0) {
			return 0;
		}
		if (currentType == 1) {
			int i3 = flowCounter + 47;
			flowIndex = i3 % 128;
			return currentType;
		}
		if (currentType != 4) {
			return 0;
		}
		int i5 = flowIndex + 69;
		flowCounter = i5 % 128;
		if (i5 % 2 == 0) {
			// Always throws a NullPointerException when reached.
			int length = ((Object[]) null).length;
		}
		// Reached only while roaming (state 4): types 101, 103, 104 and 105 give 1, unknown types
		// give 0, and 102 goes on to the stored option.
		switch (type) {
			case 101:
			case 103:
			case 104:
			case 105:
				return 1;
			case 102:
				break;
			default:
				int i9 = flowCounter + 53;
				flowIndex = i9 % 128;
				return 0;
		}
		int integerValue = selection.getIntegerValue(NetworkSelectionClient.NetworkOption.NETWORK_TO_USE);
		// The stored int indexes OperatorScope.values(), so it must lie in the enum's range or
		// this throws ArrayIndexOutOfBoundsException; any scope other than ALL_OPERATORS gives 2.
		if (OperatorScope.values()[integerValue] != OperatorScope.ALL_OPERATORS) {
			return 2;
		}
		return 1;
	}

	@Override
	public final boolean isActiveNetworkMetered() {

		int i = flowCounter + 83;
		flowIndex = i % 128 ;

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) ;

		boolean meteredNetwork = cm.isActiveNetworkMetered() ;

		int i2 = flowCounter + 35;
		flowIndex = i2 % 128 ;

		if (i2 % 2 != 0) {
			// Always throws an ArithmeticException when reached.
			i = 97 / 0;
		}

		return meteredNetwork;

	}



	private boolean isNetworkConnecting() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Type 0 is ConnectivityManager.TYPE_MOBILE; a null result is treated as not connecting.
		NetworkInfo mobileNetwork = cm.getNetworkInfo(0);
		boolean isMobile;
		if (mobileNetwork != null) {
			int i = flowIndex + 97;
			flowCounter = i % 128;
			isMobile = mobileNetwork.isConnectedOrConnecting();
		} else {
			isMobile = false;
		}
		int i2 = flowIndex + 55;
		flowCounter = i2 % 128;
		if (i2 % 2 == 0) {
			// Always throws a NullPointerException when reached.
			((PushNetworkMonitor) null).hashCode();
		}
		return isMobile;
	}

	@Override
	public final int getConnectionState() {

		int i = flowCounter + 63;
		flowIndex = i % 128;

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) ;

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo() ;

		// A missing active network, or one neither connected nor connecting, reports 0.
		if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
			long elapsedRealtime = SystemClock.elapsedRealtime();
			decode(-569249221 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
					new char[4], new char[4],
					(char) (Color.red(0) + 6801),
					new char[]{}).intern() ;
			return 0;
		}

		String networkName = activeNetwork.getTypeName() ;
		Integer networkType = Integer.valueOf(activeNetwork.getType()) ;

		int s = -569249223 - (byte) KeyEvent.getModifierMetaStateMask();
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		decode(s, new char[4], new char[4],
				(char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 6801),
				new char[]{}).intern() ;


	// Roaming reports 4 on both branches; any other live connection reports 1.
	if(activeNetwork.isRoaming()) {

		int i2 = flowCounter + 99;
		flowIndex = i2 % 128;

		if (i2 % 2 != 0) {
			decode(-569249222 % (ViewConfiguration.getJumpTapTimeout() / 3), new char[4], new char[4],
					(char) (-16770415 >>> Color.rgb(0, 1, 0)), new char[]{}).intern();
			return 4;
		}
		decode(-569249222 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[4], new char[4],
				(char) (-16770415 - Color.rgb(0, 0, 0)), new char[]{}).intern();
		return 4;
	}

		return 1;
	}

	@Override
	public final boolean isConnected() {

		int i = flowCounter + 41;
		flowIndex = i % 128;

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo() ;

		// True only for a non-null, fully connected active network; unlike getConnectionState, a
		// network that is still connecting gives false.
		boolean result = false;

		if (info != null) {

			int i2 = flowIndex + 9;
			flowCounter = i2 % 128;

			boolean connected = info.isConnected();
			if (i2 % 2 == 0) {
				// Always throws a NullPointerException when reached.
				int length = ((Object[]) null).length;
			}
			if (connected) {

				int i3 = flowIndex + 21;
				flowCounter = i3 % 128;

				result = true;
			}
		}

		int i4 = flowIndex + 15;
		flowCounter = i4 % 128;

		if (i4 % 2 == 0) {
			// Always throws a NullPointerException when reached.
			((PushNetworkMonitor) null).hashCode();
		}

		return result;
	}


	@Override
	public final void refresh() {


		int i = flowIndex + 7;

		flowCounter = i % 128;

		boolean active = isActive();
		if (i % 2 == 0) {
			// Always throws a NullPointerException when reached.
			((PushNetworkMonitor) null).hashCode();
		}
		// The selection client is reset either way; deactivate runs first only when the monitor
		// was active.
		if (!active) {
			selection.reset();
			return;
		}

		deactivate();

		int i3 = flowIndex + 85;
		flowCounter = i3 % 128;
		selection.reset();
	}


	@Override
	public final void deactivate() {
		synchronized (this) {
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int s = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 569249223;
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			decode(s, new char[4], new char[4],
					(char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6801),
					new char[]{}).intern();
			serviceActive = false;

		}
	}

	@Override
	public final void activate() {
		synchronized (this) {
			float maxVolume = AudioTrack.getMaxVolume();
			int s = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 569249223;
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			decode(s, new char[4], new char[4],
					(char) (6800 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
					new char[]{}).intern();
			serviceActive = true;
		}

	}

	@Override
	public final boolean isActive() {
		boolean z;

			// Reads under the same lock the setters use, so the latest activate or deactivate is
			// seen.
			synchronized (this) {
				z = serviceActive;
			}
			return z;


	}
}
