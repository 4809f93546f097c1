/*
 * Builder for FlagList, returned by FlagList.dynamicMethod case 4. Both constructors start from
 * FlagList's shared default instance.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class FlagListBuilder extends GeneratedMessageLite.Builder {
  private FlagListBuilder() {
    super(FlagList.defaultInstance);
  }

  FlagListBuilder(FlagMethodMap methodMap) {
    super(FlagList.defaultInstance);
  }

}
