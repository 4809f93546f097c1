/*
 * Static int table filled once at class initialization: slots 0 to 6 receive 6, 7, 3, 1, 2, 4 and
 * 5. The builder constructors accept this class as a parameter type.
 */
package app.di;

import com.google.protobuf.GeneratedMessageLite;

// Lookup table indexed by message method ordinal.
final class FlagMethodMap {
  static final int[] methodCases;

  static {
    // Touching values() initializes the MethodToInvoke enum before the table is filled.
    GeneratedMessageLite.MethodToInvoke.values();
    methodCases = new int[7];
    try {
      methodCases[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      methodCases[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      methodCases[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      methodCases[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      methodCases[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      methodCases[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      methodCases[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
