/*
 * Protobuf lite message for one flag: a key, a default value, a weight, an enabled switch, a raw
 * type number and nested FlagEntry options. Presence for the key, weight and type number lives in
 * bits (0x10, 8 and 4). Its enum field is checked through EnumPredicate when the runtime parses
 * it.
 */
package app.di;


import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
public final class FlagEntry extends GeneratedMessageLite {
  static final FlagEntry defaultInstance = new FlagEntry();
  static {
    GeneratedMessageLite.registerDefaultInstance(FlagEntry.class, defaultInstance);
  }

  private int bits;
  private int typeCode;
  private Internal.ProtobufList options = emptyProtobufList();
  private String key = "";
  private String defaultValue = "";
  private double weight;
  private boolean enabled;

  private FlagEntry() { }


  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        // Returning 1 for ordinal 0 reports the message as already initialized, so no
        // required-field check is made.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
          "",
          "",
          EnumPredicate.INSTANCE,
          "",
          FlagEntry.class,
          "",
          "",
          "",
          "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new FlagEntry();
      case 4:
        return new FlagEntryBuilder(null);
      case 5:
        return defaultInstance;
      default: return null;
    }
  }
  public final boolean hasKey() {
    // Bit 0x10 is set only when a key was present. getKey still returns the field's initial value
    // when it was not.
    return (bits & 0x10) != 0;
  }

  public final String getDefaultValue() {
    return defaultValue;
  }

  public final boolean hasWeight() {
    return (bits & 8) != 0;
  }

  public final double getWeight() {
    return weight;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final boolean hasTypeCode() {
    return (bits & 4) != 0;
  }

  // Unknown type numbers map to 1.
  public final int getTypeCode() {
    // A result of 0 from validNumber is the same unknown signal that EnumPredicate.isInRange
    // tests. Any nonzero result passes through unchanged.
    int number = EntryType.validNumber(typeCode);
    return number == 0 ? 1 : number;
  }

  public final java.util.List<FlagEntry>
      getOptionsList() {
    return options;
  }

  public final String getKey() {
    return key;
  }
}
