/*
 * Protobuf lite message wrapping one repeated list of FlagConfig messages, with no presence word.
 * Its static default instance is what FlagSet.getDefaultList hands out when no list was set.
 * Readers of an unset list therefore get an empty shared instance rather than null.
 */
package app.di;


import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
public final class FlagList extends GeneratedMessageLite {
  static final FlagList defaultInstance = new FlagList();
  static {
    GeneratedMessageLite.registerDefaultInstance(FlagList.class, defaultInstance);
  }

  private Internal.ProtobufList entries = emptyProtobufList();

  private FlagList() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)  {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
          "",
          FlagConfig.class
        };
        java.lang.String info =
            "";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new FlagList();
      case 4:
        return new FlagListBuilder(null);
      case 5:
        return defaultInstance;
      default: return null;
    }
  }

  public final int getEntriesCount() {
    // Gives 0 for the default instance, whose list is the library's empty list.
    return entries.size();
  }

  public static FlagList getDefaultInstance() {
    return defaultInstance;
  }

  public final java.util.List<FlagConfig>
      getEntriesList() {
    return entries;
  }

}
