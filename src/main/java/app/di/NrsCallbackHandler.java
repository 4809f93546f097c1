/*
 * Bridges a remote IOrspNrsCallback to the abstract onNrsResponse. NrsCallback is an inner binder
 * stub bound to its enclosing handler. It flattens each received OrspNrsTuple into flags, action,
 * domain and a CategoryInfo array, then passes them to that handler.
 */
package app.di;

import com.telteno.spapi.IOrspNrsCallback;
import com.telteno.spapi.OrspNrsTuple;

public abstract class NrsCallbackHandler
{
    /**
     * A null tuple arrives as flags 0, action 0 and a null domain; categories is null whenever the
     * tuple has no cats.
     */
    protected abstract void onNrsResponse(int flags, int action, SpApiConnector.CategoryInfo categories[], String domain);

    public final class NrsCallback extends IOrspNrsCallback.Stub
    {

        public final void QueryNrsResponseReceived(OrspNrsTuple tuple, String strings[])
        {
            int flags = 0;
            int action = 0;
            SpApiConnector.CategoryInfo categories[] = null;
            String domain = null;
            if (tuple != null)
            {
                flags = tuple.flags;
                action = tuple.action;
                domain = tuple.domain;
                if (tuple.cats != null && tuple.cats.length > 0)
                {
                    categories = new SpApiConnector.CategoryInfo[tuple.cats.length];
                    for (int i = 0; i < tuple.cats.length; i++)
                    {
                        // Each raw category entry is wrapped one-to-one, so the array keeps the
                        // tuple's order and length.
                        categories[i] = new SpApiConnector.CategoryInfo(tuple.cats[i]);
                    }

                }
            }
            handler.onNrsResponse(flags, action, categories, domain);
        }

        private NrsCallbackHandler handler;

        private NrsCallback()
        {
            super();
            handler = NrsCallbackHandler.this;
        }

        /**
         * The public entry point for building a callback; the byte argument is ignored.
         */
        public NrsCallback(byte b)
        {
            this();
        }
    }

}
