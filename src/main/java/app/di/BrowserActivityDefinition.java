package app.di;

import android.content.Context;

import com.telteno.browser.BrowserActivity;

/**
 * Single-instance binding under DefaultBrowserApi that checks against the fully qualified
 * BrowserActivity class name.
 */
final class BrowserActivityDefinition extends LambdaBase implements Function2 {
   public static final BrowserActivityDefinition INSTANCE = new BrowserActivityDefinition();

   BrowserActivityDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // Using the class name keeps the value in step if BrowserActivity is renamed or moved.
      String activityName = BrowserActivity.class.getName();
      Intrinsics.checkNotNullExpressionValue(activityName, "BrowserActivity::class.java.name");
      return (DefaultBrowserApi)(new DefaultBrowserChecker(context, activityName));
   }
}
