package app.di;

public final class FlagSet extends LiteMessage {
  static final FlagSet defaultInstance = new FlagSet();
  static {
    LiteMessage.registerDefaultInstance(FlagSet.class, defaultInstance);
  }

  private int bits;
  private MessageList items = emptyObjectList();
  private FlagList defaultList;

  private FlagSet() { }

  @Override
  protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
    switch (method - 1) {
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
    return defaultList == null ? FlagList.getDefaultInstance() : defaultList;
  }

  public final java.util.List<FlagEntry>
      getItemsList() {
    return items;
  }
}
