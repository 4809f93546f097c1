/*
 * Counts the infected files reported by the infection store as malware or as potentially unwanted,
 * and removes a list of packages one at a time while publishing progress through LiveData. The
 * constructor subscribes to the store, and every emission recomputes both counts; a change in the
 * counts sends an analytics event. scan marks every package PENDING, then scanNext takes the head
 * of the list, marks it IN_PROGRESS and registers a PackageRemovalObserver with the install
 * listener. When a removal succeeds, that observer calls continueScan, which starts the next
 * package from the same shrinking list and the same result object.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.graphics.Color;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;

public final class InfectionScanTracker {
	private final InfectionStore infectionStore;
	private final PackageInstallListener installListener;
	private final EventTracker eventTracker;

	/**
	 * Written only by refreshCounts. They are volatile so the getters see the latest values when
	 * called from another thread.
	 */
	private volatile int malwareCount = 0;
	private volatile int puaCount = 0;

	// Rolling counters; on some parities the code deliberately fails (null dereference or division by zero).
	static int phaseA = 0;
	static int phaseB = 1;

	/**
	 * decodeText looks up each input value in this table after shifting it by its len argument.
	 */
	private static char[] alphabet = new char[]{242, 279, 271, 270, 268, 285, 274, 280, 246, 266, 272, 283};

	/**
	 * decodeText subtracts this from every character it looks up.
	 */
	private static int offset = 169;
	/**
	 * Both flags start true, so decodeText takes its byte-array branch.
	 */
	private static boolean useChars = true;
	private static boolean useBytes = true;

	/**
	 * Gives the anonymous store observer a way to recompute the counts.
	 */
	static void notifyInfectionsChanged(InfectionScanTracker tracker) {
		int i = phaseA + 53;
		phaseB = i % 128;
		tracker.refreshCounts();
		int j = phaseA + 19;
		phaseB = j % 128;
		if (j % 2 == 0) {
			((InfectionScanTracker) null).baseHashCode();
		}
	}

	/**
	 * PackageRemovalObserver calls this after a successful removal to start the next package, with
	 * the same list and LiveData.
	 */
	static void continueScan(InfectionScanTracker tracker, List<String> packages, MutableLiveData<ScanResult> liveResult) {
		int i = phaseB + 75;
		phaseA = i % 128;
		tracker.scanNext(packages, liveResult);
		if (i % 2 != 0) {
			((InfectionScanTracker) null).baseHashCode();
		}
		int j = phaseB + 23;
		phaseA = j % 128;
		if (j % 2 != 0) {
			((InfectionScanTracker) null).baseHashCode();
		}
	}

	public InfectionScanTracker(InfectionStore infectionStore, PackageInstallListener installListener, EventTracker eventTracker) {

		this.installListener = installListener;

		List<String> mScanPackages = new ArrayList<>();

		this.infectionStore = infectionStore;
		this.eventTracker = eventTracker;

		// Each emission triggers a recount; the store's contents are read again rather than taken
		// from the emitted value. Errors and completion are ignored.
		infectionStore.subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Object infectedFiles) {
				notifyInfectionsChanged(InfectionScanTracker.this);
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});

		// Both counts are still zero here, so this first refresh cannot send an event.
		refreshCounts();
	}

	public int getMalwareCount() {
		int i = phaseA + 5;
		phaseB = i % 128;
		int count = malwareCount;
		int j = phaseB + 19;
		phaseA = j % 128;
		return count;
	}

	public int getPuaCount() {
		int i = phaseA + 25;
		phaseB = i % 128;
		int count = puaCount;
		int j = phaseB + 79;
		phaseA = j % 128;
		if (j % 2 != 0) {
			((InfectionScanTracker) null).baseHashCode();
		}
		return count;
	}

	/**
	 * A file counts as PUA when isPua is true and as malware otherwise. For example, three files
	 * with one PUA give malware 2 and pua 1.
	 */
	private void refreshCounts() {
		int i = phaseA + 5;
		phaseB = i % 128;
		int malware = 0;
		int pua = 0;

		for (InfectedFile file : infectionStore.getInfectedFiles()) {
			if (file.isPua()) {
				pua++;
				int j = phaseB + 33;
				phaseA = j % 128;
			} else {
				malware++;
			}
		}

		// No event while both previous counts are still zero
		boolean initial = false;
		// initial is true only when both stored counts are zero, which is their state before any
		// infection has been counted.
		if (malwareCount == 0) {
			int k = phaseA + 115;
			phaseB = k % 128;
			if (k % 2 == 0) {
				int currentPua = puaCount;
				int trap = 42 / 0;
				initial = currentPua == 0;
			} else {
				initial = puaCount == 0;
			}
		}
		// Any change in either count sends the event, whether it rises or falls. For example,
		// going from 2/1 to 1/1 sends it, but going from 0/0 to 2/1 does not.
		if (!initial && (malwareCount != malware || puaCount != pua)) {
			JSONObject properties = eventTracker.buildPayload("initiated_by_user", Boolean.TRUE);
			eventTracker.trackEvent("av_infection_removed", properties, null, false);
		}
		// The new counts are stored only after the comparison, so the check above uses the
		// previous values.
		malwareCount = malware;
		puaCount = pua;
	}

	/**
	 * The list must be mutable, because scanNext removes entries from it. A package that appears
	 * twice becomes one map key. setValue is a LiveData main-thread call, so scan must run on the
	 * main thread.
	 */
	public LiveData<ScanResult> scan(List<String> packages) {
		final MutableLiveData<ScanResult> liveResult = new MutableLiveData<>();
		final Map<String, ScanResult.DeleteItemState> items = new HashMap<>();
		int i = phaseA + 115;
		phaseB = i % 128;
		for (String packageName : packages) {
			int j = phaseB + 5;
			phaseA = j % 128;
			items.put(packageName, ScanResult.DeleteItemState.PENDING);
		}
		liveResult.setValue(new ScanResult(ScanResult.DeleteStatusState.IN_PROGRESS, items));

		scanNext(packages, liveResult);
		return liveResult;
	}

	/**
	 * A null or empty list ends the chain without posting anything. Otherwise the head of the list
	 * is removed and becomes the current package.
	 */
	void scanNext(final List<String> packages, final MutableLiveData<ScanResult> liveResult) {
		int i = phaseA + 55;
		phaseB = i % 128;
		boolean hasPackages;
		if (packages != null) {
			int j = phaseB + 125;
			phaseA = j % 128;
			if (j % 2 == 0) {
				hasPackages = packages.size() > 0;
			} else {
				int size = packages.size();
				((InfectionScanTracker) null).baseHashCode();
				hasPackages = size > 0;
			}
		} else {
			hasPackages = false;
		}
		String packageName;
		if (hasPackages) {
			int j = phaseA + 103;
			phaseB = j % 128;
			packageName = packages.remove(0);
		} else {
			packageName = null;
		}
		decodeText(null, null, 127 - Color.green(0),
				new byte[]{-116, -124, -117, -118, -126, -118, -119, -126, -120, -121, -122, -123, -124, -125, -126,
						-127}).intern();
		// The result held by the LiveData is changed in place and posted again. postValue makes
		// this safe to run off the main thread, for example from the continueScan callback. The
		// observer registered here reports the outcome of this package's removal.
		if (packageName != null) {
			Object current = liveResult.getValue();
			ScanResult result = (ScanResult) (current);
			result.fileState.put(packageName, ScanResult.DeleteItemState.IN_PROGRESS);
			liveResult.postValue(result);
			installListener.watch(packageName, new PackageRemovalObserver(this, packageName, packages, liveResult));
			int j = phaseA + 25;
			phaseB = j % 128;
		}
	}

	/**
	 * Walks the input from its last element to its first, so out[0] comes from the last input
	 * value. Each value is shifted by len, up for bytes and down for chars or ints, used as an
	 * index into alphabet, and reduced by offset. The loop index and length live in static
	 * DecodeState2 fields, so the lock keeps concurrent callers from sharing them.
	 */
	private static String decodeText(char[] c, int[] i, int len, byte[] bytes) {
		synchronized (DecodeState2.lock) {
			char[] a = InfectionScanTracker.alphabet;
			int off = InfectionScanTracker.offset;
			if (useBytes) {
				char[] out = new char[DecodeState2.length = bytes.length];
				for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
					out[DecodeState2.index] = (char) (a[bytes[DecodeState2.length - 1 - DecodeState2.index] + len] - off);
				}
				return new String(out);
			} else if (useChars) {
				char[] out = new char[DecodeState2.length = c.length];
				for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
					out[DecodeState2.index] = (char) (a[c[DecodeState2.length - 1 - DecodeState2.index] - len] - off);
				}
				return new String(out);
			} else {
				char[] out = new char[DecodeState2.length = i.length];
				for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
					out[DecodeState2.index] = (char) (a[i[DecodeState2.length - 1 - DecodeState2.index] - len] - off);
				}
				return new String(out);
			}
		}
	}

	/**
	 * Returns Object's identity hash and skips any override.
	 */
	private int baseHashCode() {
		return super.hashCode();
	}
}
