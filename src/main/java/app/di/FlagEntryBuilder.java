/*
 * Builder for FlagEntry, returned by FlagEntry.dynamicMethod case 4. Both constructors start from
 * FlagEntry's shared default instance.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class FlagEntryBuilder extends GeneratedMessageLite.Builder {
  private FlagEntryBuilder() {
    super(FlagEntry.defaultInstance);
  }

  FlagEntryBuilder(FlagMethodMap methodMap) {
    super(FlagEntry.defaultInstance);
  }

}
