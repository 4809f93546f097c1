/*
 * Captures ArrayList<String> as a Gson TypeToken, keeping the type argument at runtime.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

public final class ArrayListTypeToken extends TypeToken<ArrayList<String>> {
}
