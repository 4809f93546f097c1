/*
 * Concrete TypeToken subclass that fixes the generic type Map<String, ProductJson> for Gson
 * adapter lookups.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

public final class ProductJsonMapTypeToken extends TypeToken<Map<String, ProductJson>> {

}
