/*
 * Builder for ValueList that sets mode under presence bit 1 and appends values. It copies the
 * instance first if that instance was already built.
 */
package app.di;


import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
public final class ValueListBuilder extends GeneratedMessageLite.Builder {
  public final ValueListBuilder setMode(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueList valueList = (ValueList)instance;
    valueList.presence |= 1;
    valueList.mode = value;
    return this;
  }

  public final ValueListBuilder addAllValues(Iterable<? extends Long> values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueList valueList = (ValueList)instance;
    Internal.LongList longElementList = valueList.values;
    // The list may be the shared empty list or frozen by a build, so a mutable copy is needed
    // before adding. Example: appending 3 and 5 on a fresh builder yields a count of 2.
    if (!longElementList.isMutable()) {
      valueList.values = GeneratedMessageLite.mutableCopy(longElementList);
    }
    AbstractLiteMessage.addAll(values, valueList.values);
    return this;
  }


  private ValueListBuilder() {
    super(ValueList.defaultInstance);
  }

  ValueListBuilder(ValueMethodMap methodMap) {
    super(ValueList.defaultInstance);
  }
}
