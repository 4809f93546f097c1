/*
 * Tracks the service state and licence status derived from an InfoStore and a Clock2, and tells
 * listeners when either changes. update recomputes both through computeState and computeLicense,
 * copies any change into the stored fields and then notifies listeners. It runs from the
 * constructor unless the stored state is Undefined, and again for each message 101 that reaches
 * handleMessage on the main looper. getExpirationInfo returns the same License instance that
 * update changes in place.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;
import java.util.LinkedList;

import app.di.License.LicenseStatus;

public final class LicenseStateManager implements Handler.Callback {
	public static LicenseStateManager instance;
	private final Clock2 clock;
	private ServiceState currentState = ServiceState.Undefined;
	private final License license;

	private final LinkedList<StateListener> listeners;
	public InfoStore infoStore = null;
	public final Handler handler;

	public interface StateListener {
		void onStateChanged(ServiceState newState, License serviceLicense);
	}

	public LicenseStateManager(Clock2 clock, InfoStore MyInfoStore) {
		this.clock = clock;
		this.license = new License();
		infoStore = MyInfoStore;
		this.listeners = new LinkedList<>();
		// The handler runs on the main looper with this as its callback, so message 101 sent to it
		// makes update run on the main thread.
		this.handler = new Handler(Looper.getMainLooper(), this);
		if (!(this.infoStore.getServiceState() == ServiceState.Undefined)) {
			update();
		}
	}

	/** The service state as of the last update. */
	public final ServiceState getSubscriptionStatus() {
		synchronized (this) {
			return this.currentState;
		}
	}

	/** The licence (status and expiry date) as of the last update. */
	public final License getExpirationInfo() {
		synchronized (this) {
			return this.license;
		}
	}

	/**
	 * Returns false for a listener already registered (by equals), so each listener is notified at
	 * most once per change.
	 */
	public final boolean addListener(StateListener listener)  {
		boolean add;
		synchronized (this) {
			if (this.listeners == null || this.listeners.contains(listener)) {
				return false;
			}
			add = this.listeners.add(listener);
		}
		return add;
	}

	/**
	 * A changed expiry date is copied only when the status changes, or when status is ExpiresSoon
	 * or ExpiresVerySoon and the day count differs. For example, ExpiresSoon going from 5 to 4
	 * days notifies, while a new date under an unchanged Valid status does not.
	 */
	private void update() {
		ServiceState computeState = computeState();
		License computeLicense = computeLicense();
		boolean z = false;
		if (computeState != this.currentState) {
			z = true;
			this.currentState = computeState;
		}
		if (computeLicense.status != this.license.status) {
			z = true;
			this.license.status = computeLicense.status;
			License license = this.license;
			Date date = computeLicense.expiryDate;
			if (date == null) {
				license.expiryDate = date;
			} else {
				// Cloned so the stored licence shares no mutable Date with the freshly computed
				// one.
				license.expiryDate = (Date) date.clone();
			}
		} else if ((computeLicense.status == LicenseStatus.ExpiresSoon || computeLicense.status == LicenseStatus.ExpiresVerySoon) && computeLicense.daysUntilExpiry() != this.license.daysUntilExpiry()) {
			z = true;
			License license2 = this.license;
			Date date2 = computeLicense.expiryDate;
			if (date2 == null) {
				license2.expiryDate = date2;
			} else {
				license2.expiryDate = (Date) date2.clone();
			}
		}
		if (z) {
			notifyListeners(this.currentState, this.license);
		}
	}

	/**
	 * Listeners are called while the lock is held, in the order they were added; null entries are
	 * skipped.
	 */
	private void notifyListeners(ServiceState newState, License serviceLicense) {
		synchronized (this) {
			if (this.listeners != null) {
				for (StateListener stateListener : this.listeners) {
					if (stateListener != null) {
						stateListener.onStateChanged(newState, serviceLicense);
					}
				}
			}
		}
	}

	@Override
	public final boolean handleMessage(Message message) {
		// Returning false for anything other than 101 lets the Handler pass the message to its own
		// handleMessage.
		switch (message.what) {
			case 101:
				update();
				return true;
			default:
				return false;
		}
	}

	/**
	 * Undefined and Free are returned before the expiry date is read, so a null date is tolerated
	 * for those states. With any other state, being one millisecond past expiry on a valid clock
	 * yields Expired, while an invalid clock keeps the stored state.
	 */
	public final ServiceState computeState() {
		InfoStore InfoStore = this.infoStore;
		Date expiryDate = InfoStore.getExpiryDate();
		ServiceState state = InfoStore.getServiceState();
		long time = this.clock.getDate().getTime();
		if (state == ServiceState.Undefined || state == ServiceState.Free || time <= expiryDate.getTime() || !this.clock.isValid()) {
			return state;
		}
		return ServiceState.Expired;
	}

	/**
	 * Subscribed always reaches the Valid branch, even past expiry. In the other branch, a stored
	 * Expired state, or being past expiry on a valid clock, always yields Expired.
	 */
	public final License computeLicense() {
		InfoStore InfoStore = this.infoStore;
		ServiceState state = InfoStore.getServiceState();
		Date expiryDate = InfoStore.getExpiryDate();
		int expiresSoonDays = InfoStore.expiresSoonDays();
		int expiresVerySoonDays = InfoStore.expiresVerySoonDays();
		License license = new License(LicenseStatus.Undefined, expiryDate);
		if (state == ServiceState.Undefined) {
			license.status = LicenseStatus.NotActivated;
		} else if (state == ServiceState.Free) {
			license.status = LicenseStatus.Free;
		} else {
			Date now = this.clock.getDate();
			boolean after = now.after(license.expiryDate);
			if (!(state == ServiceState.Subscribed)) {
				if (state == ServiceState.Expired || (after && this.clock.isValid())) {
					if (after || state == ServiceState.Expired) {
						license.status = LicenseStatus.Expired;
					}
					return license;
				}
			}
			license.status = LicenseStatus.Valid;
			TimeSpan span = DateTimeUtils.difference(license.expiryDate, now);
			// Whole days truncate, so 36 hours counts as 1. Very-soon is tested first: with limits
			// 3 and 7, 2 days gives ExpiresVerySoon, 5 gives ExpiresSoon, and 10 gives Trial for a
			// trial or stays Valid.
			if (((span.millis * 1L) / 86400000L) <= ((long) expiresVerySoonDays)) {
				license.status = LicenseStatus.ExpiresVerySoon;
			} else if (((span.millis * 1L) / 86400000L) <= ((long) expiresSoonDays)) {
				license.status = LicenseStatus.ExpiresSoon;
			} else if (state == ServiceState.Trial) {
				license.status = LicenseStatus.Trial;
			}
		}
		return license;
	}
}
