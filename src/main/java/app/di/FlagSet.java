/*
 * Protobuf lite message pairing a repeated list of FlagEntry items with one optional FlagList. The
 * FlagList field stays null until it is set. getDefaultList hides that by substituting FlagList's
 * shared default instance, so readers never see null.
 */
package app.di;


import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
public final class FlagSet extends GeneratedMessageLite {
  static final FlagSet defaultInstance = new FlagSet();
  static {
    GeneratedMessageLite.registerDefaultInstance(FlagSet.class, defaultInstance);
  }

  private int bits;
  private Internal.ProtobufList items = emptyProtobufList();
  private FlagList defaultList;

  private FlagSet() { }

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
            FlagEntry.class,
            "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new FlagSet();
      case 4:
        return new FlagSetBuilder(null);
      case 5:
        return defaultInstance;
      default: return null;
    }
  }
  public final FlagList getDefaultList() {
    // Null means the field was never populated. The substitute is FlagList's registered default,
    // whose entry list is empty.
    return defaultList == null ? FlagList.getDefaultInstance() : defaultList;
  }

  public final java.util.List<FlagEntry>
      getItemsList() {
    return items;
  }
}
