package app.di;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * Subclass that keeps Map<String, Boolean> at run time for Gson lookups; the body must stay empty.
 */
public final class BooleanMapTypeToken extends TypeToken<Map<String, Boolean>> {
}
