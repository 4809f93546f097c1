/*
 * Action that, when invoked, sends the fragment on to the view model's target through
 * FlowNavigator and returns Unit. Two static counters are stepped modulo 128 on each call and are
 * shared by all instances. They choose which branch runs, and both branches of invoke call
 * navigateToNext. The decrypt helper guards its shared position with CipherState.lock.
 */
package app.di;

import android.text.TextUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SetupCompleteAction extends Lambda implements Function0 {
  private static char key3 = '\u88dd';
  private static int branchCounter = 1;
  private static char key2 = '\ua0b3';
  private static int branchState;
  private static char key1 = '\uf0b3';
  private static char key0 = '\ubf67';
  private GetStartedFragment fragment;

  // The counters only steer which branch runs; the null receivers below are intentional.
  @Override
  public final Object invoke() {
    // Trace from the start value 1: next is 26, branchState becomes 26 and parity is 0, so the
    // else branch runs. navigateToNext then sets branchCounter to 53, and the step below sets it
    // to 121, which is odd, so the plain return is taken.
    int next = branchCounter + 25;
    SetupCompleteAction.branchState = next % 128;
    int parity = next % 2;
    int one = 1;
    Unit result;
    if ((parity != 0 ? 14 : 1) != 1) {
      navigateToNext();
      result = Unit.INSTANCE;
      try {
        ((SetupCompleteAction) null).baseHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      navigateToNext();
      result = Unit.INSTANCE;
    }
    int current;
    try {
      current = SetupCompleteAction.branchState;
    } catch (Exception e) {
      throw e;
    }
    int after = current + 95;
    int wrapped = after % 128;
    try {
      branchCounter = wrapped;
    } catch (Exception e) {
      throw e;
    }
    if ((after % 2 != 0 ? 0 : one) != 0) {
      try {
        ((SetupCompleteAction) null).baseHashCode();
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }
  
  private void navigateToNext() {
    int next = branchState + 27;
    branchCounter = next % 128;
    int parity = next % 2;
    decrypt(new char[18], 18 - TextUtils.indexOf("", "", 0)).intern();
    GetStartedFragment target;
    GetStartedFragment owner = target = fragment;
    // The view model is fetched from the fragment on each call, so navigation goes to whatever
    // target the view model holds at that moment.
    FlowNavigator.navigate((BaseNavigationFragment) target, GetStartedFragment.getViewModel(owner).getTarget());
    int after = branchState + 93;
    branchCounter = after % 128;
    int afterParity = after % 2;
  }

  // Decrypts pairs of chars with a 16-round block cipher using the four key chars.
  private static String decrypt(char[] input, int length) {
    String result;
    // The lock is needed because position is stored in CipherState and not in this call.
    synchronized (CipherState.lock) {
      char[] output = new char[input.length];
      CipherState.position = 0;
      char[] block = new char[2];
      // The input length must be even; an odd length would read past the end at position + 1.
      while (CipherState.position < input.length) {
        block[0] = input[CipherState.position];
        block[1] = input[CipherState.position + 1];
        // sum starts at 58224 and drops by 40503 each round, and the compound assignments on char
        // keep each block half within 16 bits.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
          block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
          sum -= 40503;
        }
        output[CipherState.position] = block[0];
        output[CipherState.position + 1] = block[1];
        CipherState.position += 2;
      }
      // length must not exceed input.length, or the String constructor throws.
      result = new String(output, 0, length);
    }
    return result;
  }

  SetupCompleteAction(GetStartedFragment fragment) {
    super(0);
    try {
      this.fragment = fragment;
    } catch (Exception e) {
      throw e;
    }
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
