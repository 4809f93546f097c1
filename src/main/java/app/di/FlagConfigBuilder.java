/*
 * Builder for FlagConfig, returned by FlagConfig.dynamicMethod case 4. Both constructors start
 * from FlagConfig's shared default instance.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class FlagConfigBuilder extends GeneratedMessageLite.Builder {
  private FlagConfigBuilder() {
    super(FlagConfig.defaultInstance);
  }

  FlagConfigBuilder(FlagMethodMap methodMap) {
    super(FlagConfig.defaultInstance);
  }

}
