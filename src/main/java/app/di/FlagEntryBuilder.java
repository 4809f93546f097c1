package app.di;

public final class FlagEntryBuilder extends LiteMessageBuilder {
  private FlagEntryBuilder() {
    super(FlagEntry.defaultInstance);
  }

  FlagEntryBuilder(FlagMethodMap methodMap) {
    super(FlagEntry.defaultInstance);
  }

}
