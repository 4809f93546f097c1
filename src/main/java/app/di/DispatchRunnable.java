/*
 * Runnable that applies a CollectionConfig to an AppComponent and then passes the config's data to
 * onConfigApplied, in that order.
 */
package app.di;

final class DispatchRunnable implements Runnable {
   final AppComponent appComponent;
   final CollectionConfig config;

   DispatchRunnable(AppComponent app, CollectionConfig config) {
      this.appComponent = app;
      this.config = config;
   }

   @Override
   public void run() {
      AppComponent.applyConfig(this.appComponent, this.config);
      this.appComponent.onConfigApplied(this.config.data);
   }
}
