package app.di;

import com.google.firebase.inject.Deferred;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder of the deferred settings provider and the listeners waiting for it (Crashlytics internals; moved out of ProtectionServiceCommand, where the shrinker had nested it).
 */
public final class HttpsModeStateHolder
{

   List<LogListener> listeners;
   volatile ListenerRegistry listenerRegistry;
   volatile SettingsListener2 settingsListener;
   private Deferred<SettingsState> settingsProvider;

   private HttpsModeStateHolder()
  {
  }

  public HttpsModeStateHolder(Deferred<SettingsState> provider)
  {
     this(provider, new ListenerList(), new SettingsScreens());
  }

  private HttpsModeStateHolder(Deferred<SettingsState> provider, ListenerRegistry listenerregistry, SettingsListener2 SettingsListener2)
  {
     settingsProvider = provider;
     listenerRegistry = listenerregistry;
     listeners = new ArrayList<>();
     settingsListener = SettingsListener2;
     settingsProvider.whenAvailable(new PrivacyActionHandler.SessionHandler(this));
  }
}
