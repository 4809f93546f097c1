/*
 * Provides null-safe equality, hashing over argument lists, and a builder for text such as
 * Foo{a=1, b=null}.
 */
package app.di;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ObjectHelper {

	public static boolean equal(Object obj1, Object obj2) {
		// Two nulls are equal; a null first argument against a non-null second is unequal.
		return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
	}

	/**
	 * Order counts, as with Arrays.hashCode: hash(1, 2) and hash(2, 1) usually differ.
	 */
	public static int hash(Object...args) {
		return Arrays.hashCode(args);
	}

	public static ToStringHelper toStringHelper(Object obj) {
		return new ToStringHelper(obj);
	}

	public static final class ToStringHelper {
		private final List<String> values;
		private final Object object;
		public ToStringHelper(Object obj) {
			this.object = Objects.requireNonNull(obj, "null reference");
			this.values = new ArrayList<>();
		}

		public final ToStringHelper add(String name, Object v) {
			// A null value is written as "null"; only the name must be non-null.
			values.add(Objects.requireNonNull(name, "null reference") + '=' + v);
			return this;
		}

		@Override
	    public final String toString() {
		    StringBuilder sb = new StringBuilder(100);
		    sb.append(this.object.getClass().getSimpleName()).append('{');
		    int size = this.values.size();
		    for (int i = 0; i < size; i++) {
			    sb.append(this.values.get(i));
			    if (i < size - 1) {
				    sb.append(", ");
			    }
		    }
		    sb.append('}');
		    return sb.toString();
	    }
	}
	
}
