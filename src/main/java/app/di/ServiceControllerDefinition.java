/*
 * Koin singleton definition for ServiceController: it resolves Context and the BrowserAction
 * singleton, works out BrowserActivity's package name, and builds one ServiceControllerImpl from
 * the three.
 */
package app.di;

import android.content.Context;

import com.telteno.browser.BrowserActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ServiceControllerDefinition extends Lambda implements Function2 {
   public static final ServiceControllerDefinition INSTANCE = new ServiceControllerDefinition();

   ServiceControllerDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      BrowserAction browserAction = (BrowserAction)$this$single.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null);
      // getPackage can return null when the class loader defines no Package for the class; both
      // null cases below fall back to a fixed package name.
      Package browserPackage = BrowserActivity.class.getPackage();
      String packageName;
      if (browserPackage != null) {
         // For a class named a.b.BrowserActivity, getName here yields "a.b".
         packageName = browserPackage.getName();
      } else {
         packageName = null;
      }

      if (packageName == null) {
         packageName = "com.telteno.browser";
      }

      return (ServiceController)(new ServiceControllerImpl(context, browserAction, packageName));
   }
}
