/*
 * Handles the outcome of a single package removal and records it in the shared scan result. A
 * result counts as success only when it is a Result.Success carrying -1. On success the tracker is
 * first asked to start the next package; any other outcome records ERROR, and no further package
 * is started. After one result the observer disposes itself. When the remaining list is empty, the
 * whole operation is marked COMPLETED.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

final class PackageRemovalObserver extends DisposableObserver {
	// Rolling counters; on some parities the code deliberately fails (null dereference or division by zero).
	private static int phaseA = 1;
	private static int phaseB;

	// Key for the string cipher
	private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	/**
	 * The tracker, the remaining list and the LiveData are the same instances the tracker is using
	 * for this scan.
	 */
	private InfectionScanTracker tracker;
	private String packageName;
	private List<String> remaining;
	private MutableLiveData<ScanResult> liveResult;

	PackageRemovalObserver(InfectionScanTracker tracker, String packageName, List<String> remaining,
			MutableLiveData<ScanResult> liveResult) {
		super();
		this.tracker = tracker;
		this.packageName = packageName;
		this.remaining = remaining;
		this.liveResult = liveResult;
	}

	/**
	 * The value must be a Result, or the cast throws ClassCastException.
	 */
	@Override
	public final void onNext(Object value) {
		int i = phaseA + 3;
		phaseB = i % 128;
		boolean trap = i % 2 != 0;
		handleResult((Result) value);
		if (trap) {
			((PackageRemovalObserver) null).baseHashCode();
		}
		int j = phaseB + 19;
		phaseA = j % 128;
	}

	private void handleResult(Result<Integer> result) {
		int[] encrypted = {1768258485, 87907768, -1021160431, 1270236389, -236782404, -542549760, 1907693088, 1282209796};
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		decrypt(encrypted, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15).intern();
		new StringBuilder("onNext app:").append(packageName).append(" result:").append(result);
		// ERROR covers a result that is not a Success, as well as a Success carrying any code
		// other than -1.
		ScanResult.DeleteItemState state = ScanResult.DeleteItemState.ERROR;
		if (result instanceof Result.Success) {
			int i = phaseA + 19;
			phaseB = i % 128;
			// -1 is the success result code of the removal request
			if (((Integer) ((Result.Success) result).data).intValue() == -1) {
				int j = phaseB + 7;
				phaseA = j % 128;
				// This runs before the current package's state is stored, so the next package has
				// already been taken from remaining when its size is checked below.
				InfectionScanTracker.continueScan(tracker, remaining, liveResult);
				state = ScanResult.DeleteItemState.SUCCESS;
				if (j % 2 == 0) {
					int trap = 29 / 0;
				}
			}
		}
		// Disposing stops this observer from handling any later emissions for the same package.
		dispose();
		Object current = liveResult.getValue();
		if (current != null) {
			int i = phaseB + 95;
			phaseA = i % 128;
		} else {
			current = null;
		}
		// The LiveData must still hold the result that scan created. A null value fails when put
		// is called on it.
		ScanResult scanResult = (ScanResult) current;
		scanResult.fileState.put(packageName, state);
		// COMPLETED is set only when no packages are left. After an ERROR with packages still
		// waiting, the operation status is left unchanged.
		if (remaining.size() == 0) {
			scanResult.operationState = ScanResult.DeleteStatusState.COMPLETED;
		}
		// postValue lets this callback run on any thread.
		liveResult.postValue(scanResult);
	}

	/**
	 * Each pair of ints is split into four 16-bit chars, passed through 16 rounds that mix one
	 * half with a key word and swap the halves, then whitened with key words 16 and 17. Each pair
	 * yields four output chars, so data must have an even length. For example, 8 ints produce 16
	 * chars, and the string is cut to length. The key is cloned so the static array stays
	 * unchanged. Shared BlockCipherState fields are the reason for the lock.
	 */
	private static String decrypt(int[] data, int length) {
		String s;
		synchronized (BlockCipherState.lock) {
			char[] block = new char[4];
			char[] out = new char[data.length << 1];
			int[] key = (int[]) cipherKey.clone();
			BlockCipherState.index = 0;
			while (BlockCipherState.index < data.length) {
				block[0] = (char) (data[BlockCipherState.index] >> 16);
				block[1] = (char) data[BlockCipherState.index];
				block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
				block[3] = (char) data[BlockCipherState.index + 1];
				BlockCipherState.left = (block[0] << 16) + block[1];
				BlockCipherState.right = (block[2] << 16) + block[3];
				WordMixer.reverse(key);
				for (int round = 0; round < 16; round++) {
					BlockCipherState.right = WordMixer.mix(BlockCipherState.left ^= key[round])
							^ BlockCipherState.right;
					int swap = BlockCipherState.left;
					BlockCipherState.left = BlockCipherState.right;
					BlockCipherState.right = swap;
				}
				int swap = BlockCipherState.left;
				BlockCipherState.left = BlockCipherState.right;
				BlockCipherState.right = swap;
				BlockCipherState.right = swap ^ key[16];
				BlockCipherState.left ^= key[17];
				block[0] = (char) (BlockCipherState.left >>> 16);
				block[1] = (char) BlockCipherState.left;
				block[2] = (char) (BlockCipherState.right >>> 16);
				block[3] = (char) BlockCipherState.right;
				WordMixer.reverse(key);
				out[BlockCipherState.index << 1] = block[0];
				out[(BlockCipherState.index << 1) + 1] = block[1];
				out[(BlockCipherState.index << 1) + 2] = block[2];
				out[(BlockCipherState.index << 1) + 3] = block[3];
				BlockCipherState.index += 2;
			}
			s = new String(out, 0, length);
		}
		return s;
	}

	@Override
	public final void onComplete() {
		int i = phaseA + 31;
		phaseB = i % 128;
		if (i % 2 != 0) {
			int trap = 74 / 0;
		}
	}

	/**
	 * No state is written to the scan result when an error arrives.
	 */
	@Override
	public final void onError(Throwable e) {
		int i = phaseA + 87;
		phaseB = i % 128;
	}

	private int baseHashCode() {
		return super.hashCode();
	}
}
