/*
 * Captures HashMap<String, String> as a Gson TypeToken; ApiAdapter uses it for the params map.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
}
