package app.di;

import java.util.HashSet;

public final class PermissionSetType extends TypeHolder<HashSet<String>> {
   PermissionSetType() {
   }
}
