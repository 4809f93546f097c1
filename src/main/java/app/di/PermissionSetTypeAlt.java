/*
 * A second Gson TypeToken for HashSet<String>, with the same type as PermissionSetType.
 */
package app.di;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

public final class PermissionSetTypeAlt extends TypeToken<HashSet<String>> {
   PermissionSetTypeAlt() {
   }
}
