/*
 * Koin singleton lambda that builds the VpnSessionController which ScanModuleDefinition binds to
 * PrivacySettings. It resolves the Context, Application, EventTracker, NotificationChannels and
 * Clock from the scope. It creates its own PrivacySettings2 preference wrapper over a Context and
 * passes two false flags to the constructor.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class TokenStoreFactory extends Lambda implements Function2 {
   public static final TokenStoreFactory INSTANCE = new TokenStoreFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // This lookup throws if no Application is bound in the Koin application.
      Application application = (Application)$this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
      EventTracker tracker = (EventTracker)$this$single.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
      Context preferencesContext = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // PrivacySettings2 is created here rather than resolved, so no other Koin bean shares this
      // preference object.
      PrivacySettings2 preferences = new PrivacySettings2(preferencesContext);
      NotificationChannels notificationChannels = (NotificationChannels)$this$single.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null);
      Clock clock = (Clock)$this$single.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
      // The arguments are positional, so the two false flags must stay between the notification
      // channels and the clock to match the constructor.
      return (PrivacySettings)(new VpnSessionController(context, application, tracker, preferences, notificationChannels, false, false, clock));
   }

   TokenStoreFactory() {
      super(2);
   }
}
