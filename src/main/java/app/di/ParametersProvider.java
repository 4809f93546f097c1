/*
 * Pairs a factory that returns DatabaseHelper.defaultValue with a list of definition parameters,
 * kept in insertion order and looked up by runtime class.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ParametersProvider implements ValueFactory<Integer> {
  @Override
  public final Object provide() {
    return DatabaseHelper.defaultValue;
  }

  public static class ParameterList {
    public static final ParametersProvider INSTANCE = new ParametersProvider();
    public final List<Object> values;

    public ParameterList() {
      // The byte argument only selects the overload that starts the list as a new empty ArrayList.
      this((byte) 0);
    }

    private ParameterList(List<Object> list) {
      Intrinsics.checkNotNullParameter(list, "_values");
      this.values = list;
    }

    public ParameterList(byte ignored) {
      this((List<Object>) new ArrayList());
    }

    // Returns the first non-null value that is an instance of the given class, or null if there is none.
    public <T> T get(KClass<?> clazz) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Iterator<Object> it = this.values.iterator();
      while (it.hasNext()) {
        Object value = it.next();
        // The scan follows list order: for values ["a", 1, 2] and an Int class, the result is 1
        // and later matches are ignored.
        if (clazz.isInstance(value) && value != null) {
          return (T) value;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      // The list is copied before printing, so values ["a", 1] print as DefinitionParameters[a,
      // 1].
      return new StringBuilder("DefinitionParameters").append(CollectionsKt.toList((Iterable) this.values)).toString();
    }
  }
}
