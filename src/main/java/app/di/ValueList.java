/*
 * Protobuf lite message with an optional int mode and a repeated list of 64-bit values. Presence
 * bit 1 records whether mode was set. The values list starts as the library's empty list, which
 * ValueListBuilder swaps for a mutable copy before appending.
 */
package app.di;


import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
public final class ValueList extends GeneratedMessageLite {
  static final ValueList defaultInstance = new ValueList();
  static {
    GeneratedMessageLite.registerDefaultInstance(ValueList.class, defaultInstance);
  }

  int presence;
  int mode;
  Internal.LongList values = emptyLongList();

  private ValueList() { }

  @Override protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
          "",
          "",
          "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new ValueList();
      case 4:
        return new ValueListBuilder(null);
      case 5:
        return defaultInstance;
      default: return null;
    }
  }

  public final int getValuesCount() {
    return values.size();
  }

  public final long getValues(int index) {
    // index must lie between 0 and getValuesCount() - 1. Returns a primitive long, so no boxing
    // takes place.
    return values.getLong(index);
  }

  public final boolean hasMode() {
    return (presence & 1) != 0;
  }

  public final int getMode() {
    return mode;
  }
  public final java.util.List<java.lang.Long>
      getValuesList() {
    // Exposes the list itself typed as List<Long>, so elements come back boxed.
    return values;
  }

  public static ValueListBuilder newBuilder() {
    return (ValueListBuilder) defaultInstance.createBuilder();
  }
}
