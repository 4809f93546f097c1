/*
 * Protobuf lite message holding a name and a repeated list of FlagEntry messages, with bits as its
 * presence word. dynamicMethod answers the runtime by ordinal: it builds the schema from the info
 * string and objects array, or returns a fresh instance, a FlagConfigBuilder or the shared default
 * instance.
 */
package app.di;


import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
public final class FlagConfig extends GeneratedMessageLite {
  static final FlagConfig defaultInstance = new FlagConfig();
  static {
    // Runs after defaultInstance is assigned, because that field's initializer comes first in
    // source order. Registration lets the runtime look up the default by class.
    GeneratedMessageLite.registerDefaultInstance(FlagConfig.class, defaultInstance);
  }

  private int bits;
  private String name = "";
  private Internal.ProtobufList entries = emptyProtobufList();

  private FlagConfig() { }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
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
          FlagEntry.class,
        };
        java.lang.String info =
            "";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new FlagConfig();
      case 4:
        return new FlagConfigBuilder(null);
      case 5:
        return defaultInstance;
      default: return null;
    }
  }
  public final String getName() {
    return name;
  }
  public final java.util.List<FlagEntry>
      getEntriesList() {
    return entries;
  }

}
