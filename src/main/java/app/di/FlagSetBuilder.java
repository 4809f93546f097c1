package app.di;

public final class FlagSetBuilder extends LiteMessageBuilder {
  private FlagSetBuilder() {
    super(FlagSet.defaultInstance);
  }

  FlagSetBuilder(FlagMethodMap methodMap) {
    super(FlagSet.defaultInstance);
  }

}
