/*
 * Koin singleton definition for DefaultBrowserApi: it builds one DefaultBrowserChecker from the
 * scope's Context and the fully qualified name of BrowserActivity, and later lookups share it.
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

final class BrowserActivityDefinition extends Lambda implements Function2 {
   public static final BrowserActivityDefinition INSTANCE = new BrowserActivityDefinition();

   BrowserActivityDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // getName gives the binary class name, package plus simple name (for a class
      // a.b.BrowserActivity, "a.b.BrowserActivity"), and the checker receives that exact string.
      String activityName = BrowserActivity.class.getName();
      Intrinsics.checkNotNullExpressionValue(activityName, "BrowserActivity::class.java.name");
      return (DefaultBrowserApi)(new DefaultBrowserChecker(context, activityName));
   }
}
