package app.di;

public final class ValueListBuilder extends LiteMessageBuilder {
  public final ValueListBuilder setMode(int value) {
    if (isBuilt) {
      ensureBuilt();
      isBuilt = false;
    }
    ValueList valueList = (ValueList)instance;
    valueList.presence |= 1;
    valueList.mode = value;
    return this;
  }

  public final ValueListBuilder addAllValues(Iterable<? extends Long> values) {
    if (isBuilt) {
      ensureBuilt();
      isBuilt = false;
    }
    ValueList valueList = (ValueList)instance;
    LongValueList longElementList = valueList.values;
    if (!longElementList.isMutable()) {
      valueList.values = LiteMessage.mutableCopy(longElementList);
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
