/*
 * Loads FREA group data into the inherited result LiveData and keeps at most one upstream source
 * attached to it. Both refresh overloads build UpdateGroupParams and call execute, which hands
 * them to fetchSubscription: it publishes Result.Empty, detaches the previous source, decides
 * whether to force a reload, asks freaGroupSource.loadGroups for a new LiveData and forwards each
 * emission through onResult. When a timeout is given, isExpired compares the stored group
 * timestamp with the time from currentTimeTask. onCleared detaches the last source so it stops
 * feeding result once the model is cleared.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SubscriptionStatusViewModel extends UseCase {
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;
	// Counters that drive the opaque branch predicates.
	private static int flowCounter = 1;
	private static int flowState;
	/**
	 * Source most recently attached to result; kept so the next fetch or onCleared can remove it.
	 */
	private LiveData<Result<FreaGroupData>> subscriptionLiveData;
	private final FreaGroupSource freaGroupSource;
	private final CurrentTimeTask currentTimeTask;

	static {
		SubscriptionStatusViewModel.initKeys();
		// With flowCounter 1, next is 6, so flowState becomes 6 and the even value skips the
		// branch.
		final int next = SubscriptionStatusViewModel.flowCounter + 5;
		SubscriptionStatusViewModel.flowState = next % 128;
		if (next % 2 != 0) {
			int trap = 77 / 0;
		}
	}

	@Override
	public final void execute(final Object parameters) {
		int next = SubscriptionStatusViewModel.flowState + 103;
		SubscriptionStatusViewModel.flowCounter = next % 128;
		this.fetchSubscription((UpdateGroupParams) parameters);
		next = SubscriptionStatusViewModel.flowState + 95;
		SubscriptionStatusViewModel.flowCounter = next % 128;
		if (next % 2 != 0) {
			return;
		}
		((SubscriptionStatusViewModel) null).superHashCode();
	}

	public SubscriptionStatusViewModel(final FreaGroupSource frea, final CurrentTimeTask getNtpDateUseCase) {
		super();
		Intrinsics.checkNotNullParameter(frea, "frea");
		Intrinsics.checkNotNullParameter(getNtpDateUseCase, "getNtpDateUseCase");
		freaGroupSource = frea;
		currentTimeTask = getNtpDateUseCase;
	}

	public final void refresh(boolean forceRefresh, boolean trackError) {
		// With no timeout, forceRefresh is passed through unchanged instead of being derived from
		// the data age.
		this.execute(new UpdateGroupParams(forceRefresh, trackError, null));
		SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 29) % 128;
	}

	public final void refresh() {
		// Forces a reload only when the data is at least 120000 ms (two minutes) old or its age
		// cannot be determined.
		this.execute(new UpdateGroupParams(false, false, 120000L));
		SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 39) % 128;
	}

	private void fetchSubscription(final UpdateGroupParams parameters) {
		final int next = SubscriptionStatusViewModel.flowState + 23;
		SubscriptionStatusViewModel.flowCounter = next % 128;
		LiveData liveData;
		if (next % 2 == 0) {
			Intrinsics.checkNotNullParameter(parameters, "parameters");
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
			SubscriptionStatusViewModel.decrypt(new char[16], 25 % (degrees > 1.0 ? 1 : (degrees == 1.0 ? 0 : -1))).intern();
			// Result.Empty is published first so observers see a cleared state before the new
			// source emits.
			result.setValue(Result.Empty.INSTANCE);
			liveData = subscriptionLiveData;
		} else {
			Intrinsics.checkNotNullParameter(parameters, "parameters");
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			SubscriptionStatusViewModel.decrypt(new char[16], 15 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))).intern();
			result.setValue(Result.Empty.INSTANCE);
			liveData = subscriptionLiveData;
		}
		// Detach the previous source before a new one is fetched.
		if (liveData != null) {
			final LiveData<?> source = liveData;
			if (source != null) {
				SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 29) % 128;
				result.removeSource(source);
				SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 31) % 128;
			}
		}
		boolean forceRefresh = parameters.forceRefresh;
		final Long timeoutMillis = parameters.timeoutMillis;
		if (timeoutMillis != null) {
			// A timeout overrides the caller's forceRefresh with the age check.
			forceRefresh = this.isExpired(((Number) timeoutMillis).longValue());
			SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 19) % 128;
		}
		// The new source is stored before it is attached, so a later fetch or onCleared detaches
		// exactly this instance.
		final LiveData<Result<FreaGroupData>> data = this.subscriptionLiveData = this.freaGroupSource.loadGroups(forceRefresh, parameters.silent);
		// Each value the source emits is forwarded through onResult into result.
		result.addSource(data, result -> {
			SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 115) % 128;
			onResult(this, (Result) result);
			SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 101) % 128;
		});
	}

	private static final void onResult(final SubscriptionStatusViewModel viewModel, final Result result) {
		SubscriptionStatusViewModel.flowState = (SubscriptionStatusViewModel.flowCounter + 51) % 128;
		Intrinsics.checkNotNullParameter(viewModel, "");
		final long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
		decrypt(new char[18], 16 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1))).intern();
		// Replaces the whole result value; emissions from a detached source no longer arrive here.
		viewModel.result.setValue(result);
		SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 51) % 128;
	}

	@Override
	public final void onCleared() {
		final int next = SubscriptionStatusViewModel.flowState + 89;
		SubscriptionStatusViewModel.flowCounter = next % 128;
		LiveData liveData;
		if (next % 2 != 0) {
			super.onCleared();
			liveData = subscriptionLiveData;
			if (liveData == null) {
				return;
			}
		} else {
			super.onCleared();
			liveData = subscriptionLiveData;
			int trap = 66 / 0;
			if (liveData == null) {
				return;
			}
		}
		SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 57) % 128;
		// Detaching stops the mediator from observing the source after the model is gone.
		result.removeSource(liveData);
	}

	// True unless the stored group data is younger than the given age in milliseconds.
	private final boolean isExpired(final long n) {
		final Result<Date> currentTime = currentTimeTask.executeSync(Unit.INSTANCE);
		// If the current time cannot be obtained, the data counts as expired and a reload is
		// forced.
		if (currentTime instanceof Result.Success) {
			SubscriptionStatusViewModel.flowCounter = (SubscriptionStatusViewModel.flowState + 7) % 128;
			final Date now = (Date) ((Result.Success) currentTime).data;
			final Object current = this.freaGroupSource.getGroupData().getValue();
			Date timestampDate = null;
			final FreaGroupData data = (FreaGroupData) (current);
			if (data == null) {
				SubscriptionStatusViewModel.flowState = (SubscriptionStatusViewModel.flowCounter + 123) % 128;
			} else {
				timestampDate = data.getTimestamp();
			}
			// Example: with n = 120000 and data stamped 90000 ms ago, 90000 < 120000, so false is
			// returned; at 150000 ms old, true. A missing group or timestamp also gives true.
			if (timestampDate != null && now.getTime() - timestampDate.getTime() < n) {
				return false;
			}
		}
		return true;
	}

	// Decodes an obfuscated string.
	private static String decrypt(final char[] pt, final int ct_length) {
		synchronized (BlockCipherState.lock) {
			// Works on char pairs, so pt must have even length, otherwise reading pt[memory + 1]
			// throws ArrayIndexOutOfBoundsException.
			final char[] ct = new char[pt.length];
			BlockCipherState.memory = 0;
			final char[] memory = new char[2];
			while (BlockCipherState.memory < pt.length) {
				memory[0] = pt[BlockCipherState.memory];
				memory[1] = pt[BlockCipherState.memory + 1];
				int interim = 58224;
				// Sixteen rounds update each half in turn using the four static keys; the round
				// value starts at 58224 and drops by 40503 each round.
				for (int j = 0; j < 16; ++j) {
					final char[] array = memory;
					final int n = 1;
					array[n] -= (char)(interim + memory[0] ^ (memory[0] << 4) + SubscriptionStatusViewModel.keyB ^ (memory[0] >>> 5) + SubscriptionStatusViewModel.keyC);
					final char[] array2 = memory;
					final int n2 = 0;
					array2[n2] -= (char)(interim + memory[1] ^ (memory[1] << 4) + SubscriptionStatusViewModel.keyA ^ (memory[1] >>> 5) + SubscriptionStatusViewModel.keyD);
					interim -= 40503;
				}
				ct[BlockCipherState.memory] = memory[0];
				ct[BlockCipherState.memory + 1] = memory[1];
				BlockCipherState.memory += 2;
			}
			// Only the first ct_length decoded chars form the string; the rest of the buffer is
			// dropped.
			return new String(ct, 0, ct_length);
		}
	}

	/**
	 * Runs from the static initializer, before any decrypt call.
	 */
	static void initKeys() {
		SubscriptionStatusViewModel.keyA = '\u7ff3';
		SubscriptionStatusViewModel.keyC = '\u2a68';
		SubscriptionStatusViewModel.keyD = '\u3d5e';
		SubscriptionStatusViewModel.keyB = '\u746c';
	}

	public static final class AppResources
	{
		public String packageName;
		public Resources resources;

		private AppResources() {}

		public AppResources(final Context context) {
			super();
			Objects.requireNonNull(context, "null reference");
			this.resources = context.getResources();
			// getResourcePackageName throws Resources.NotFoundException if that resource id is not
			// present.
			this.packageName = this.resources.getResourcePackageName(2131952332);
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
