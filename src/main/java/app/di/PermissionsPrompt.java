/*
 * Settings store keyed by PermissionKind, whose two constants return the fixed ids 0 and 1 through
 * Identifiable.getId. The constructor checks the context for null before passing it to
 * SettingsStore along with an empty string.
 */
package app.di;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsPrompt extends SettingsStore<PermissionsPrompt.PermissionKind> {
   public PermissionsPrompt(Context context) {
      super(checkedContext(context), "");
   }

   // Validates the argument before the superclass constructor runs
   private static Context checkedContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return context;
   }

   public enum PermissionKind implements Identifiable {
      PREVIOUSLY_ACCEPTED_PERMISSIONS(0),
      DENIED_PERMISSIONS(1);

      private final int id;

      PermissionKind(int id) {
         this.id = id;
      }

      @Override
      public final int getId() {
         return this.id;
      }
   }
}
