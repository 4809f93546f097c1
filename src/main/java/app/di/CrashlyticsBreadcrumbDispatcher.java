package app.di;

public final class CrashlyticsBreadcrumbDispatcher implements ListenerRegistry
{

   private HttpsModeStateHolder holder;

   private CrashlyticsBreadcrumbDispatcher()
   {
   }

   public CrashlyticsBreadcrumbDispatcher(HttpsModeStateHolder httpsmodestateholder)
   {
      holder = httpsmodestateholder;
   }

   @Override
   public final void addListener(LogListener logListener)
   {
      HttpsModeStateHolder httpsmodestateholder = holder;
      synchronized (httpsmodestateholder)
      {
         // Keep a copy while the registry is still the plain list
         if (httpsmodestateholder.listenerRegistry instanceof ListenerList)
         {
            httpsmodestateholder.listeners.add(logListener);
         }
         httpsmodestateholder.listenerRegistry.addListener(logListener);
         return;
      }
   }
}
