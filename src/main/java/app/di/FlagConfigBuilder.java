package app.di;

public final class FlagConfigBuilder extends LiteMessageBuilder {
  private FlagConfigBuilder() {
    super(FlagConfig.defaultInstance);
  }

  FlagConfigBuilder(FlagMethodMap methodMap) {
    super(FlagConfig.defaultInstance);
  }

}
