/*
 * Compares the subscription expiry held in the FREA group data with the one in the provisioning
 * license and sends a tracking event when they differ. execute casts its argument to Unit and
 * hands it to checkConsistency, which reads the current values of both LiveData sources without
 * observing them, so it only sees data that has already been loaded. Strings are built by decrypt
 * from the static tables set in initTables, under the CharChainState lock. LogTag is an
 * independent holder that validates a log tag and an optional prefix.
 */
package app.di;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SubscriptionConsistencyChecker extends TaskUseCase {
	private static int keyOne;
	private static int keyTwo;
	/**
	 * initTables allocates a 77-entry byte table; shortTable is read by decrypt only when
	 * byteTable is null.
	 */
	private static byte[] byteTable;
	private static short[] shortTable;
	private static int baseIndex;
	// Counters that drive the opaque branch predicates.
	private static int flowState;
	private static int flowCounter;
	/**
	 * freaSource and provisioning supply the two views of the subscription; tracker emits the
	 * mismatch event.
	 */
	private final FreaGroupSource freaSource;
	private final Provisioning provisioning;
	private final EventTracker tracker;

	static {
		SubscriptionConsistencyChecker.flowCounter = 1;
		SubscriptionConsistencyChecker.initTables();
		SubscriptionConsistencyChecker.flowCounter = (SubscriptionConsistencyChecker.flowState + 125) % 128;
	}

	@Override
	public final Object execute(final Object parameters) {
		SubscriptionConsistencyChecker.flowState = (SubscriptionConsistencyChecker.flowCounter + 3) % 128;
		this.checkConsistency((Unit) parameters);
		final Unit instance = Unit.INSTANCE;
		final int next = SubscriptionConsistencyChecker.flowState + 91;
		SubscriptionConsistencyChecker.flowCounter = next % 128;
		if (next % 2 != 0) {
			return instance;
		}
		int trap = 59 / 0;
		return instance;
	}

	/**
	 * A null dependency fails here with an exception naming frea, provisioning or tracking, before
	 * any field is set.
	 */
	public SubscriptionConsistencyChecker(final FreaGroupSource freaSource, final Provisioning provisioning, final EventTracker tracker) {
		super();
		Intrinsics.checkNotNullParameter(freaSource, "frea");
		Intrinsics.checkNotNullParameter(provisioning, "provisioning");
		Intrinsics.checkNotNullParameter(tracker, "tracking");
		this.freaSource = freaSource;
		this.provisioning = provisioning;
		this.tracker = tracker;
	}

	// Reports when the FREA and MSP subscription expiry dates disagree.
	private void checkConsistency(final Unit unit) {
		Intrinsics.checkNotNullParameter(unit, "parameters");
		final float maxVolume = AudioTrack.getMaxVolume();
		final byte cipherKey = (byte)((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1);
		final int lengthOffset = -79 - (byte)KeyEvent.getModifierMetaStateMask();
		final int first = View.resolveSizeAndState(0, 0, 0) + 1329455696;
		final short delta = (short)(ViewConfiguration.getKeyRepeatTimeout() >> 16);
		final float scrollFriction = ViewConfiguration.getScrollFriction();
		SubscriptionConsistencyChecker.decrypt(cipherKey, lengthOffset, first, delta, -2073544541 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))).intern();
		// getValue returns the last value set, so either snapshot is null until its source has
		// produced data.
		final Object current = this.freaSource.getGroupData().getValue();
		final FreaGroupData data = (FreaGroupData)(current);
		final Object licenseValue = this.provisioning.getExpirationInfo().getValue();
		final License license = (License)(licenseValue);
		// Nothing is reported unless both snapshots exist; a null on either side ends the check.
		if (data != null) {
			final int next = SubscriptionConsistencyChecker.flowCounter + 31;
			SubscriptionConsistencyChecker.flowState = next % 128;
			if (next % 2 != 0) {
				int length = ((Object[])null).length;
				if (license == null) {
					return;
				}
			} else if (license == null) {
				return;
			}
			final FreaGroupData.SecuritySubscription securitySubscription = data.getSecuritySubscription();
			// Both dates go through the same formatter, so equality is judged on the formatted
			// text rather than on the Date values; a missing security subscription passes null to
			// it.
			final String freaExpiry = DateTimeUtils.formatDate(securitySubscription != null ? securitySubscription.getExpiryDate() : null).toString();
			final String mspExpiry = DateTimeUtils.formatDate(license.expiryDate).toString();
			final FreaGroupData.SecuritySubscription securitySubscription2 = data.getSecuritySubscription();
			final FreaGroupData.LicenseStatus licenseStatus;
			if (securitySubscription2 != null) {
				SubscriptionConsistencyChecker.flowCounter = (SubscriptionConsistencyChecker.flowState + 63) % 128;
				licenseStatus = securitySubscription2.getStatus();
				SubscriptionConsistencyChecker.flowState = (SubscriptionConsistencyChecker.flowCounter + 77) % 128;
			} else {
				licenseStatus = null;
			}
			// String.valueOf turns a null status into the text "null", so the payload still gets a
			// value.
			final String freaStatus = String.valueOf(licenseStatus);
			final String mspStatus = license.status.toString();
			// Only the expiry text decides the report: differing statuses with matching dates
			// produce no event, though both statuses are sent when one fires.
			if (!Intrinsics.areEqual((Object)mspExpiry, (Object)freaExpiry)) {
				SubscriptionConsistencyChecker.flowState = (SubscriptionConsistencyChecker.flowCounter + 43) % 128;
				// buildPayload receives alternating key and value strings, giving four pairs.
				final JSONObject event = this.tracker.buildPayload("msp_subscription_expiration_date", mspExpiry, "frea_subscription_expiration_date", freaExpiry, "msp_subscription_status", mspStatus, "frea_subscription_status", freaStatus);
				this.tracker.trackEvent("frea_msp_inconsistent_subscription_info_error", event, null, false);
				final float scrollFriction1 = ViewConfiguration.getScrollFriction();
				final byte cipherKey2 = (byte)(1 - (scrollFriction1 > 0.0f ? 1 : (scrollFriction1 == 0.0f ? 0 : -1)));
				final int lengthOffset2 = View.MeasureSpec.getSize(0) - 78;
				final float scrollFriction2 = ViewConfiguration.getScrollFriction();
				final float scrollFriction3 = ViewConfiguration.getScrollFriction();
				SubscriptionConsistencyChecker.decrypt(cipherKey2, lengthOffset2, 1329455697 - (scrollFriction2 > 0.0f ? 1 : (scrollFriction2 == 0.0f ? 0 : -1)),
						(short)((scrollFriction3 > 0.0f ? 1 : (scrollFriction3 == 0.0f ? 0 : -1)) - 1),
						KeyEvent.normalizeMetaState(0) - 2073544542).intern();
			}
		}
	}

	// Decodes an obfuscated string.
	private static String decrypt(final byte ct, final int lengthOffset, final int first, final short delta, final int tableOffset) {
		synchronized (CharChainState.lock) {
			final StringBuilder sb = new StringBuilder();
			// The message length is lengthOffset plus baseIndex; a sum of -1 means the length is
			// read instead from the table at keyOne plus tableOffset.
			int i = lengthOffset + SubscriptionConsistencyChecker.baseIndex;
			final boolean b = i == -1;
			if (b) {
				if (SubscriptionConsistencyChecker.byteTable != null) {
					i = (byte)(SubscriptionConsistencyChecker.byteTable[SubscriptionConsistencyChecker.keyOne + tableOffset] + SubscriptionConsistencyChecker.baseIndex);
				}
				else {
					i = (short)(SubscriptionConsistencyChecker.shortTable[SubscriptionConsistencyChecker.keyOne + tableOffset] + SubscriptionConsistencyChecker.baseIndex);
				}
			}
			// A length of zero or less leaves the builder empty and returns an empty string.
			if (i > 0) {
				// memory starts at the last table slot of this message and is decremented per
				// char, so the table is read backwards.
				CharChainState.memory = tableOffset + i - 2 + SubscriptionConsistencyChecker.keyOne + (b ? 1 : 0);
				CharChainState.prev_cipher = ct;
				// The first char comes from first plus keyTwo alone; each later char is the
				// previous char plus the table entry shifted by delta and XORed with ct.
				CharChainState.plain = (char)(first + SubscriptionConsistencyChecker.keyTwo);
				sb.append(CharChainState.plain);
				CharChainState.prev_plain = CharChainState.plain;
				CharChainState.interim = 1;
				while (CharChainState.interim < i) {
					if (SubscriptionConsistencyChecker.byteTable != null) {
						final byte value = SubscriptionConsistencyChecker.byteTable[CharChainState.memory--];
						CharChainState.plain = (char)(CharChainState.prev_plain + ((byte)(value + delta) ^ CharChainState.prev_cipher));
					}
					else {
						final short value = SubscriptionConsistencyChecker.shortTable[CharChainState.memory--];
						CharChainState.plain = (char)(CharChainState.prev_plain + ((short)(value + delta) ^ CharChainState.prev_cipher));
					}
					sb.append(CharChainState.plain);
					CharChainState.prev_plain = CharChainState.plain;
					++CharChainState.interim;
				}
			}
			return sb.toString();
		}
	}

	/**
	 * Called from the static initializer, so the tables exist before any decrypt call.
	 */
	static void initTables() {
		SubscriptionConsistencyChecker.keyOne = 2073544542;
		SubscriptionConsistencyChecker.baseIndex = 77;
		SubscriptionConsistencyChecker.keyTwo = -1329455629;
		SubscriptionConsistencyChecker.byteTable = new byte[77];
	}

	public static final class LogTag
	{
        private String tag;
        private String prefix;

        /**
         * Leaves tag and prefix null, bypassing the checks of the two-argument constructor.
         */
        private LogTag() {}

        public LogTag(final String s) {
            this(s, null);
        }

        /**
         * Tags over 23 characters are rejected with IllegalArgumentException and a null tag with
         * NullPointerException; a null or empty prefix is stored as null.
         */
        private LogTag(final String tag, final String obj) {
            super();
            if (tag != null) {
                if (tag.length() <= 23) {
                    this.tag = tag;
                    if (obj != null && obj.length() > 0) {
                        this.prefix = obj;
                    }
                    else {
                        this.prefix = null;
                    }
                }
                else {
                    throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
                }
            }
            else {
                throw new NullPointerException("log tag cannot be null");
            }
        }
    }
}
