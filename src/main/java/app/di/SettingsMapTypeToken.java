/*
 * Captures Map<Integer, String> as a Gson type, so the settings JSON deserializes with Integer
 * keys.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import java.util.Map;


/**
 * Subclassing keeps the generic argument at runtime despite erasure.
 */
final class SettingsMapTypeToken extends TypeToken<Map<Integer, String>> { }
