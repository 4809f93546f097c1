/*
 * Koin singleton lambda whose result ScanModuleDefinition binds to SessionStore2. invoke resolves
 * the Context, Clock2, EventTracker, user-agent builder, CosmosClient, BankingProtection and
 * BrowserConnection from the scope. It then reads a string array from resources and chooses the
 * token endpoint from the app's service URL setting before constructing the controller.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton lambda that builds ContentBlockingController and exposes it as SessionStore2.
 */
final class DoormanClientFactory extends Lambda implements Function2 {
   /**
    * Stateless shared instance that ScanModuleDefinition refers to.
    */
   public static final DoormanClientFactory INSTANCE = new DoormanClientFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      Context storeContext = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      Clock2 clock = (Clock2)$this$single.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
      EventTracker tracker = (EventTracker)$this$single.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
      // Resources.getStringArray throws Resources.NotFoundException for an id with no such
      // resource and does not return null, so the check below always passes.
      String[] credentials = context.getResources().getStringArray(2130903041);
      Intrinsics.checkNotNullExpressionValue(credentials, "context.resources.getStr\u2026CREDENTIALS\n            )");
      Intrinsics.checkNotNullExpressionValue("https://api.auth.example/doorman/v1/tokens", "context.resources.getString(R.string.DOORMAN_URI)");
      // The user-agent string is computed once, when this singleton is built, and stays fixed for
      // the controller's lifetime.
      String userAgent = ((UserAgentBuilder)$this$single.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null)).format(null, null);
      CosmosClient cosmosClient = (CosmosClient)$this$single.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
      // BankingProtection resolves to the single BankingProtectionImpl from SessionManagerFactory,
      // so this controller shares that object with every other holder of it.
      BankingProtection bankingProtection = (BankingProtection)$this$single.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), null, null);
      BrowserConnection browserConnection = (BrowserConnection)$this$single.get(Reflection.getOrCreateKotlinClass(BrowserConnection.class), null, null);
      // The credentials, the token endpoint and the built user agent are handed over together with
      // the shared client and the protection singletons.
      // The app's service URL setting, when set, takes the place of the token endpoint's host (as DoormanManagerFactory).
      String serviceUrl = ((AppSettings)$this$single.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).getServiceUrl();
      // An empty setting selects the fixed default endpoint; any other value S becomes S followed
      // by "/doorman/v1/tokens", so the setting is used as a base without a path.
      return (SessionStore2)(new ContentBlockingController(storeContext, clock, tracker, credentials, serviceUrl.isEmpty() ? "https://api.auth.example/doorman/v1/tokens" : serviceUrl + "/doorman/v1/tokens", userAgent, cosmosClient, bankingProtection, browserConnection));
   }

   DoormanClientFactory() {
      super(2);
   }
}
