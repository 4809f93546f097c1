package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Finds the adapter that the generated adapters use to write a nested value.
 */
public final class AdapterFactories {

    private AdapterFactories() {
    }

    /**
     * The adapter of the value's own class when it is set (a subclass writes its own fields),
     * otherwise that of the declared class.
     */
    public static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return gson.getAdapter(value != null ? value.getClass() : declaredType);
    }

    /**
     * The adapter of a generic declared type: the token keeps the type arguments that the
     * value's class has lost.
     */
    public static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return gson.getAdapter(declaredType);
    }
}
