/*
 * Declares accessors for a context, dispatcher, event storage, logger and component registry.
 */
package app.di;

import android.content.Context;

interface ComponentProvider {


    Context getContext();


    Dispatcher getDispatcher();


    EventStorage getStorage();


    ServiceLogger getLogger();


    ComponentRegistry getComponent();
}
