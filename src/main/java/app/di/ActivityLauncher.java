/*
 * Runs a use case whose execute casts its argument to Unit, passes it to launch and returns
 * Unit.INSTANCE; launch checks the argument and decodes a string through CharPartitioner while
 * holding its lock, discarding the interned result. The static flowState and flowCounter fields
 * are advanced on each call and kept in 0..127 by the modulo. ActivityDelegate is a separate
 * holder whose lifecycle callbacks all have empty bodies and whose getActivity reads from the
 * ActivityHost assigned to its public field.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher extends TaskUseCase {
	private static long key;
	// Counters that drive the opaque branch predicates.
	private static int flowState;
	private static int flowCounter;

	static {
		ActivityLauncher.flowCounter = 1;
		initKey();
		// With flowState still 0, next is 89, so flowCounter becomes 89 and the odd value skips
		// the branch.
		final int next = ActivityLauncher.flowState + 89;
		ActivityLauncher.flowCounter = next % 128;
		if (next % 2 == 0) {
			((ActivityLauncher)null).superHashCode();
		}
	}

	public ActivityLauncher(final AccountStore accountStore) {
		super();
		// The AccountStore is only null-checked and is not stored.
		Intrinsics.checkNotNullParameter(accountStore, "finder");
	}

	@Override
	public final Object execute(final Object parameters) {
		ActivityLauncher.flowState = (ActivityLauncher.flowCounter + 47) % 128;
		// The cast throws ClassCastException for any argument that is not a Unit.
		launch((Unit) parameters);
		final Unit instance = Unit.INSTANCE;
		ActivityLauncher.flowCounter = (ActivityLauncher.flowState + 83) % 128;
		return instance;
	}

	private static void launch(final Unit unit) {
		ActivityLauncher.flowCounter = (ActivityLauncher.flowState + 49) % 128;
		Intrinsics.checkNotNullParameter(unit, "parameters");
		ActivityLauncher.decrypt(new char[4], -ImageFormat.getBitsPerPixel(0)).intern();
		ActivityLauncher.flowState = (ActivityLauncher.flowCounter + 111) % 128;
	}

	// Decodes an obfuscated string.
	private static String decrypt(final char[] pt, final int ct_length) {
		// CharPartitioner's shared static fields are only touched while its lock is held, so two
		// decodes cannot interleave their index state.
		synchronized (CharPartitioner.lock) {
			// partition builds the working array; its first four chars act as a rotating mask and
			// are cut from the returned string.
			final char[] partition = CharPartitioner.partition(ActivityLauncher.key, pt, ct_length);
			CharPartitioner.memory = 4;
			while (CharPartitioner.memory < partition.length) {
				CharPartitioner.interim = CharPartitioner.memory - 4;
				final char[] array = partition;
				final int n = CharPartitioner.memory;
				// Example: at index 6, interim is 2, so the char is XORed with partition[2] and
				// with 2 times key, narrowed to a char.
				array[n] ^= (char)(partition[CharPartitioner.memory % 4] ^ CharPartitioner.interim * ActivityLauncher.key);
				++CharPartitioner.memory;
			}
			return new String(partition, 4, partition.length - 4);
		}
	}

	static void initKey() {
		ActivityLauncher.key = 7396870722276953855L;
	}


	public static class ActivityDelegate
	{
		public ActivityHost activityHost;

		private ActivityDelegate() {
			super();
		}

		public Activity getActivity() {
			// Throws NullPointerException with the message "null reference" when the host returns
			// no activity; activityHost must be assigned before this is called.
			return Objects.requireNonNull(this.activityHost.getActivity(), "null reference");
		}

		public void onActivityResult(final int n, final int n2, final Intent intent) {
		}

		public void onCreate(final Bundle bundle) {
		}

		public void onPause() {
		}

		public void onResume() {
		}

		public void onSaveInstanceState(final Bundle bundle) {
		}

		public void onStart() {
		}

		public void onStop() {
		}

		public void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
