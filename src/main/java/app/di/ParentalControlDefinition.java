/*
 * Koin factory definition for SettingsProvider: each lookup takes the AppSettings2 singleton as
 * SafeSettings, pairs it with parental-control and anti-theft settings, and returns them wrapped
 * in one SettingsSnapshotLoader.
 */
package app.di;

import android.content.Context;

import com.telteno.core.settings.legacy.ParentalControlSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory binding that builds a new SettingsSnapshotLoader (the legacy settings reader), with new ParentalControlSettings and
 * AntiTheftSettings, on each lookup.
 */
final class ParentalControlDefinition extends Lambda implements Function2 {
   public static final ParentalControlDefinition INSTANCE = new ParentalControlDefinition();

   ParentalControlDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The AppSettings2 singleton is a SafeSettings because SafeSettingsDefinition builds one;
      // the cast would throw ClassCastException if that definition returned another AppSettings2
      // type.
      SafeSettings safeSettings = (SafeSettings)$this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
      ParentalControlSettings settings = new ParentalControlSettings();
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // Only AntiTheftSettings receives the Context; ParentalControlSettings is built with no
      // arguments.
      return (SettingsProvider)(new SettingsSnapshotLoader(safeSettings, settings, new AntiTheftSettings(context)));
   }
}
