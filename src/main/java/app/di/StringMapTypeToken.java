/*
 * Captures the generic type HashMap<String, String> at runtime for Gson lookups.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {

}
