/*
 * Builder for FlagSet, returned by FlagSet.dynamicMethod case 4. Both constructors start from
 * FlagSet's default instance.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class FlagSetBuilder extends GeneratedMessageLite.Builder {
  private FlagSetBuilder() {
    super(FlagSet.defaultInstance);
  }

  FlagSetBuilder(FlagMethodMap methodMap) {
    super(FlagSet.defaultInstance);
  }

}
