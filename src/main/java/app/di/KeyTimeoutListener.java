package app.di;

import com.google.android.gms.tasks.OnSuccessListener;
import android.graphics.Color;
import android.view.ViewConfiguration;

/**
 * On each success callback, advances two static counters modulo 128 and runs decodeText.
 * decodeText turns the sign of the global action key timeout into a shift and passes it with fixed
 * seeds to decode. For each input char, decode updates a four-slot key and carry state, then XORs
 * the char with the new key slot and three static fields. The loop position and last value live in
 * static fields of CipherState3 and are held under CipherState3.LOCK for the whole pass.
 */
final class KeyTimeoutListener implements OnSuccessListener {
	/**
	 * XORed into every output char of decode, together with key and offset.
	 */
	private static char marker;

	private static void decodeText() {
		// useCounter and counter are bumped alternately and kept in 0..127 by the modulo; from the
		// initial useCounter of 1, next is 14 and counter becomes 14.
		int next = useCounter + 13;
		counter = next % 128;
		int parity = next % 2;
		long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// The timeout's sign maps to -1, 0 or 1 and the shift is 1 minus that, so a positive
		// timeout gives 0, zero gives 1 and a negative one gives 2; Color.alpha(0) is 0, so the
		// salt is the constant itself. With a zero-length input the decode loop body never runs.
		decode(1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1), new char[4], new char[4], (char)(3536 - Color.alpha(0)), new char[0]).intern();
		int after = counter + 51;
		useCounter = after % 128;
		int afterParity = after % 2;
	}

	// Rolls a four-slot key state over the input and XORs each char with it and the static key fields.
	private static String decode(int shift, char[] seed, char[] carrySeed, char salt, char[] encoded) {
		String str;
		synchronized (CipherState3.LOCK) {
			// Seeds are cloned so the rolling updates below never change the caller's arrays.
			char[] keys = (char[])seed.clone();
			char[] carry = (char[])carrySeed.clone();
			keys[0] = (char) (salt ^ keys[0]);
			carry[2] += (char) shift;
			int length = encoded.length;
			char[] decoded = new char[length];
			// position is shared static state, so it is reset under the lock at the start of every
			// pass.
			CipherState3.position = 0;
			while (CipherState3.position < length) {
				int nextSlot = (CipherState3.position + 2) % 4;
				int lastSlot = (CipherState3.position + 3) % 4;
				// The sum is at most 65535 + 65535 * 32718 = 2144239665, which fits in an int, and
				// % 65535 keeps the result in 0..65534 so it fits a char.
				CipherState3.last = (char) (((carry[nextSlot] + (keys[CipherState3.position % 4] * 32718)) % 65535));
				// This reads the old keys[lastSlot], so it must run before the next line
				// overwrites that slot; at position 0, nextSlot is 2 and lastSlot is 3.
				carry[lastSlot] = (char) (((carry[nextSlot] + (keys[lastSlot] * 32718)) / 65535));
				keys[lastSlot] = CipherState3.last;
				// Because key is a long the XOR is done in long, and the int and char casts keep
				// only the low 16 bits of the mix.
				decoded[CipherState3.position] = (char) ((int)(encoded[CipherState3.position] ^ keys[lastSlot] ^ key ^ offset ^ marker));
				CipherState3.position++;
			}

			str = new String(decoded);
		}

		return str;
	}

	private static long key = 4294514210652340755L;
	private static int offset;
	private static int useCounter = 1;
	private static int counter = 0;

	@Override
	public final void onSuccess(Object task) {
		// counter plus 19 goes into useCounter, modulo 128, before decodeText reads useCounter to
		// update counter.
		int next = counter + 19;
		useCounter = next % 128;
		int parity = next % 2;
		decodeText();
		// After decodeText, counter is set from useCounter plus 41, again modulo 128.
		int after = useCounter + 41;
		counter = after % 128;
		if ((after % 2 != 0 ? 27 : 7) != 7) {
			try {
				int result = 11 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}
}
