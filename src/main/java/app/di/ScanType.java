/*
 * Each constant is one scanner feature with an enabled flag, and each knows how to push that flag
 * to its target. Six constants write it to an IScanManager setting. DOWNLOAD_SCAN toggles a
 * DownloadsObserver, and SCHEDULED_SCAN enqueues or cancels a periodic WorkManager job. Callers
 * set the flag with setEnabled and then call applyScanSettings or the apply overload that matches.
 * The flag lives on the constant itself, so one value is shared across the whole process.
 */
package app.di;

import android.os.RemoteException;

import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.antivirus.ScanSchedulerWorker;
import com.telteno.ufo.IScanManager;

import java.util.concurrent.TimeUnit;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.ExistingPeriodicWorkPolicy;

public enum ScanType {
	BOOT_SCAN((byte) 0) {
		@Override
		final void applyScanSettings(IScanManager scanManager) throws RemoteException {
			// When the scan manager is null, the setting is skipped and nothing is reported.
			if (scanManager != null) {
				scanManager.setSetting("ULSETT_a11", enabled);
			}
		}
	},
	SD_CARD_SCAN((byte) 0) {
		@Override
		final void applyScanSettings(IScanManager scanManager) throws RemoteException {
			if (scanManager != null) {
				scanManager.setSetting("ULSETT_a2", enabled);
			}
		}
	},
	ON_INSTALL_SCAN((byte) 0) {
		@Override
		final void applyScanSettings(IScanManager scanManager) throws RemoteException {
			if (scanManager != null) {
				scanManager.setSetting("ULSETT_a1", enabled);
			}
		}
	},
	IDLE_SCAN((byte) 0) {
		@Override
		final void applyScanSettings(IScanManager scanManager) throws RemoteException {
			if (scanManager != null) {
				scanManager.setSetting("ULSETT_a23", enabled);
			}
		}
	},
	DOWNLOAD_SCAN((byte) 0) {
		@Override
		public final void apply(DownloadsObserver downloadsObserver) {
			downloadsObserver.setWatching(enabled);
		}

		@Override
		final void applyScanSettings(IScanManager scanManager) {

		}
	},
	SCHEDULED_SCAN((byte) 0) {
		// When enabled, this builds and enqueues a periodic job. When disabled, it cancels the job
		// with the same unique name.
		@Override
		public final void apply(ScanSettingsController controller) {
			if (enabled) {
				// Locking on the controller makes concurrent enable and disable calls for the same
				// controller run one after another.
				synchronized (controller) {
					// The network constraint comes from the stored allowed-network-type setting,
					// converted to WorkManager's NetworkType.
					NetworkType networkType = NetworkType2.Companion
							.fromId(controller.getMAvSettings().getIntegerValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE))
							.toWorkerNetworkType();
					Constraints.Builder constraintsBuilder = new Constraints.Builder();
					constraintsBuilder.setRequiredNetworkType(networkType);
					constraintsBuilder.setRequiresBatteryNotLow(true);
					constraintsBuilder.setRequiresStorageNotLow(true);
					Constraints constraints = constraintsBuilder.build();
					Data.Builder dataBuilder = new Data.Builder();
					// The input data and the tag both carry the action name that the worker
					// receives.
					dataBuilder.put("key_action", "action_scheduled_scan_device");
					Data inputData = dataBuilder.build();
					// The repeat interval is the SCAN_FREQUENCY setting mapped through
					// Period.Factory and measured in days.
					PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(ScanSchedulerWorker.class,
							Period.Factory
									.fromValue(controller.getMAvSettings().getIntegerValue(AntivirusSettings.SettingId.SCAN_FREQUENCY))
									.getValue(), TimeUnit.DAYS);
					PeriodicWorkRequest.Builder withConstraints = requestBuilder.setConstraints(constraints);
					PeriodicWorkRequest.Builder withInput = withConstraints.setInputData(inputData);
					PeriodicWorkRequest request = withInput.addTag("action_scheduled_scan_device").build();
					// getInstance returns null when WorkManager has not been initialized, so the
					// check turns that into a descriptive exception.
					WorkManager workManager = WorkManagerImpl.getInstance();
					if (workManager == null) {
						throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
					}
					// REPLACE cancels any existing job with this name and enqueues the new one, so
					// a changed period or network type takes effect.
					workManager.enqueueUniquePeriodicWork("action_scheduled_scan_device", ExistingPeriodicWorkPolicy.REPLACE, request);
				}
				// Returning here keeps the enable branch from reaching the cancel below.
				return;
			}
			synchronized (controller) {
				WorkManager workManager = WorkManagerImpl.getInstance();
				if (workManager == null) {
					throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
				}
				workManager.cancelUniqueWork("action_scheduled_scan_device");
			}
		}

		@Override
		final void applyScanSettings(IScanManager scanManager) {

		}
	},
	ALLOW_METERED_SCAN((byte) 0) {
		@Override
		final void applyScanSettings(IScanManager scanManager) throws RemoteException {
			if (scanManager != null) {
				scanManager.setSetting("ULSETT_a14", enabled);
				// This second setting is always written as true, whatever the flag is.
				scanManager.setSetting("ULSETT_a3", true);
			}
		}
	},
	ALLOW_USB_STORAGE_SCAN((byte) 0) {
		@Override
		final void applyScanSettings(IScanManager scanManager) throws RemoteException {
			if (scanManager != null) {
				scanManager.setSetting("ULSETT_a24", enabled);
			}
		}
	};

	/**
	 * This is false until setEnabled is called. It is protected so the constant bodies can read
	 * it.
	 */
	protected boolean enabled;

	ScanType() {
	}

	/**
	 * The byte argument is ignored; this only delegates to the no-argument constructor.
	 */
	ScanType(byte ignored) {
		this();
	}

	/**
	 * This only stores the flag. Nothing reaches the scanner until applyScanSettings or apply is
	 * called.
	 */
	final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The remote setSetting call can throw RemoteException, which is passed on to the caller.
	 */
	abstract void applyScanSettings(IScanManager scanManager) throws RemoteException;

	/**
	 * Does nothing by default; SCHEDULED_SCAN is the only constant that overrides it.
	 */
	public void apply(ScanSettingsController controller) {

	}

	/**
	 * Does nothing by default; DOWNLOAD_SCAN is the only constant that overrides it.
	 */
	public void apply(DownloadsObserver downloadsObserver) {

	}
}
