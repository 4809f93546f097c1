/*
 * Gson TypeToken for HashSet<String>, which lets Gson read a JSON array of strings into a set.
 */
package app.di;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

public final class PermissionSetType extends TypeToken<HashSet<String>> {
   PermissionSetType() {
   }
}
