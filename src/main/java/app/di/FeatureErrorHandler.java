/*
 * Singleton one-argument callback that takes an Exception, writes one LogFileWriter entry and
 * returns Unit. invoke casts its argument and passes it to onError. onError builds the log tag
 * with decodeShifted and the message from a fixed prefix plus the exception text. decodeShifted
 * maps a char array by a fixed shift, then can rotate it left and reverse it. Its loop state lives
 * in ShiftDecoderState, so it runs under that lock. The static block calls initShift before
 * INSTANCE is created, so shift is set before any call.
 */
package app.di;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FeatureErrorHandler extends Lambda implements Function1 {
  /**
   * Subtracted from every char in decodeShifted; it is 0 until initShift runs.
   */
  private static int shift;
  private static int sequenceB;
  public static final FeatureErrorHandler INSTANCE;
  private static int sequenceA;

  static {
    sequenceA = 1;
    initShift();
    INSTANCE = new FeatureErrorHandler();
    int i = sequenceB + 69;
    sequenceA = i % 128;
    int i1 = i % 2;
  }

  @Override
  public final Object invoke(Object value) {
    int i = sequenceA + 61;
    sequenceB = i % 128;
    int i1 = i % 2;
    onError((Exception) value);
    Unit unit = Unit.INSTANCE;
    int x2 = sequenceB + 45;
    sequenceA = x2 % 128;
    int i3 = x2 % 2;
    return unit;
  }

  private static void onError(Exception paramException) {
    int i = sequenceB + 25;
    sequenceA = i % 128;
    int i1 = i % 2;
    // Throws if the exception is null, so the message below never has to deal with a null
    // argument.
    Intrinsics.checkNotNullParameter(paramException, "");
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    float length = PointF.length(0.0F, 0.0F);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // The third argument to decodeShifted is false, so this tag is never reversed; rotation and
    // length come from the signs of platform values.
    LogFileWriter.log(decodeShifted((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22,
        167 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), false,
        28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
        new char[27]).intern(),
        "observePrivacyFeatureUIStateUseCase error ".concat(String.valueOf(paramException)), true);
    int i2 = sequenceA + 25;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
  }

  // Shifts each char, optionally rotates and reverses the result.
  private static String decodeShifted(int rotation, int offset, boolean reverse, int length, char[] chars) {
    String s;
    // index and current are static fields shared with other callers of ShiftDecoderState, so
    // without the lock two threads would step the same counter.
    synchronized (ShiftDecoderState.lock) {
      char[] cs1 = new char[length];
      ShiftDecoderState.index = 0;
      while (ShiftDecoderState.index < length) {
        ShiftDecoderState.current = chars[ShiftDecoderState.index];
        // Char arithmetic wraps modulo 65536; for example 'A' (65) with offset 3 and shift 2 gives
        // 'B' (66).
        cs1[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
        cs1[ShiftDecoderState.index] -= shift;
        ShiftDecoderState.index++;
      }
      // rotation must not exceed length, otherwise System.arraycopy throws for the negative range.
      if (rotation > 0) {
        ShiftDecoderState.rotation = rotation;
        char[] cs2 = new char[length];
        System.arraycopy(cs1, 0, cs2, 0, length);
        // The two copies rotate left by rotation; for "abcde" with rotation 2 the first puts "ab"
        // at positions 3..4 and the second puts "cde" at 0..2, giving "cdeab".
        System.arraycopy(cs2, 0, cs1, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
        System.arraycopy(cs2, ShiftDecoderState.rotation, cs1, 0, length - ShiftDecoderState.rotation);
      }
      if (reverse) {
        char[] cs2 = new char[length];
        ShiftDecoderState.index = 0;
        while (ShiftDecoderState.index < length) {
          // Reads from the end, so "cdeab" becomes "baedc".
          cs2[ShiftDecoderState.index] = cs1[length - ShiftDecoderState.index - 1];
          ShiftDecoderState.index++;
        }
        cs1 = cs2;
      }
      s = new String(cs1);
    }
    return s;
  }

  FeatureErrorHandler() {
    super(1);
  }

  /**
   * Must run before any decodeShifted call, which the static block ensures.
   */
  static void initShift() {
    shift = 66;
  }
}
