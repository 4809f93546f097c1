package app.di;

import com.google.gson.reflect.TypeToken;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import java.util.Map;

/**
 * Subclass that keeps Map<String, ControlApp> at run time for Gson lookups; the body must stay empty.
 */
public final class ControlAppMapTypeToken extends TypeToken<Map<String, CosmosMergedValues.Common.Applications.Control.ControlApp>> {
}
