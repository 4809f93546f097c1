package app.di;

public final class FlagListBuilder extends LiteMessageBuilder {
  private FlagListBuilder() {
    super(FlagList.defaultInstance);
  }

  FlagListBuilder(FlagMethodMap methodMap) {
    super(FlagList.defaultInstance);
  }

}
