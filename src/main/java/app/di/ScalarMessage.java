/*
 * Protobuf lite message with time, name, rate, label, duration and ratio fields plus a presence
 * word. The fields are package-private so ScalarBuilder can assign them in place. The has-methods
 * test bits 1, 32, 4 and 8 of presence, which the matching builder setters set.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class ScalarMessage extends GeneratedMessageLite {
  static final ScalarMessage defaultInstance = new ScalarMessage();
  static {
    GeneratedMessageLite.registerDefaultInstance(ScalarMessage.class, defaultInstance);
  }

  int presence;
  long time;
  String name = "";
  double rate;
  String label = "";
  long duration;
  private float ratio;

  private ScalarMessage() { }

  @Override protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        // Returning 1 for ordinal 0 reports the message as initialized without a required-field
        // check.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new ScalarMessage();
      case 4:
        return new ScalarBuilder(null);
      case 5:
        return defaultInstance;
      default: return null;
    }
  }

  public final boolean hasTime() {
    // Bit 1 is set by setTime. A 0 here means time was never set, and getTime returns 0.
    return (presence & 1) != 0;
  }

  public final long getTime() {
    return time;
  }

  public final String getName() {
    return name;
  }

  public final boolean hasRate() {
    return (presence & 32) != 0;
  }

  public final double getRate() {
    return rate;
  }

  public final boolean hasLabel() {
    return (presence & 4) != 0;
  }

  public final String getLabel() {
    return label;
  }

  public final boolean hasDuration() {
    return (presence & 8) != 0;
  }

  public final long getDuration() {
    return duration;
  }

  public static ScalarBuilder newBuilder() {
    // createBuilder reaches dynamicMethod case 4, which returns a ScalarBuilder, so the cast
    // holds.
    return (ScalarBuilder) defaultInstance.createBuilder();
  }
}
