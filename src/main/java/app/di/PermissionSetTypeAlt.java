package app.di;

import java.util.HashSet;

public final class PermissionSetTypeAlt extends TypeHolder<HashSet<String>> {
   PermissionSetTypeAlt() {
   }
}
