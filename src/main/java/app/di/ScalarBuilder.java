/*
 * Builder that writes ScalarMessage fields directly and records each write in the message's
 * presence bits: time 1, name 2, label 4, duration 8, rate 32. Every setter and clear first calls
 * copyOnWrite if the current instance was already built, so a message returned earlier keeps its
 * values. Each returns this for chaining.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class ScalarBuilder extends GeneratedMessageLite.Builder {
  public final ScalarBuilder setTime(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    scalarMessage.presence |= 1;
    scalarMessage.time = value;
    return this;
  }


  public final ScalarBuilder setName(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    // Throws NullPointerException for a null name before the presence bit or the field changes.
    value.getClass();
    scalarMessage.presence |= 2;
    scalarMessage.name = value;
    return this;
  }
  public final ScalarBuilder setRate(double value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    scalarMessage.presence |= 32;
    scalarMessage.rate = value;
    return this;
  }

  public final ScalarBuilder clearRate() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    // Example: after setRate(2.5), presence is 32. Here 32 & ~32 leaves 0, so hasRate turns false
    // and rate reads 0.0.
    scalarMessage.presence &= ~32;
    scalarMessage.rate = 0.0;
    return this;
  }
  public final ScalarBuilder setLabel(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    // Same null check as setName, so a null label leaves presence and label untouched.
    value.getClass();
    scalarMessage.presence |= 4;
    scalarMessage.label = value;
    return this;
  }

  public final ScalarBuilder clearLabel() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    scalarMessage.presence &= ~4;
    // Restores the default instance's label, so a cleared label reads the same as one never set.
    scalarMessage.label = ScalarMessage.defaultInstance.label;
    return this;
  }
  public final ScalarBuilder setDuration(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    scalarMessage.presence |= 8;
    scalarMessage.duration = value;
    return this;
  }

  public final ScalarBuilder clearDuration() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ScalarMessage scalarMessage = (ScalarMessage)instance;
    scalarMessage.presence &= ~8;
    scalarMessage.duration = 0L;
    return this;
  }


  private ScalarBuilder() {
    super(ScalarMessage.defaultInstance);
  }

  ScalarBuilder(ValueMethodMap methodMap) {
    super(ScalarMessage.defaultInstance);
  }
}
