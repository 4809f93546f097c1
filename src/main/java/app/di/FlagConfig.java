package app.di;

public final class FlagConfig extends LiteMessage {
  static final FlagConfig defaultInstance = new FlagConfig();
  static {
    LiteMessage.registerDefaultInstance(FlagConfig.class, defaultInstance);
  }

  private int bits;
  private String name = "";
  private MessageList entries = emptyObjectList();

  private FlagConfig() { }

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
