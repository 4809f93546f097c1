/*
 * Koin factory definition that builds FeedbackSender as a FeedbackEmailSender, combining the
 * scope's Context with the feedback address and app version read from the ProductFeatures
 * singleton, plus two fixed strings.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class FeedbackDefinition extends Lambda implements Function2 {
   public static final FeedbackDefinition INSTANCE = new FeedbackDefinition();

   FeedbackDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      ProductFeatures productFeatures = (ProductFeatures)$this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // This lookup and the one two lines above reach the same singleton, so feedbackEmail and
      // versionName come from one ServiceConfigImpl object.
      String feedbackEmail = ((ProductFeatures)$this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getFeedbackEmail();
      String versionName = productFeatures.getAppVersion();
      Intrinsics.checkNotNullExpressionValue("ACMETEL", "context.getString(R.string.CUSTOMIZATION_CODE)");
      // Argument order is context, recipient address, subject, version, then the customization
      // code; the last four are all Strings, so swapping them would still compile but pass the
      // wrong values.
      return (FeedbackSender)(new FeedbackEmailSender(context, feedbackEmail, "SAFE Android Alpha feedback", versionName, "ACMETEL"));
   }
}
