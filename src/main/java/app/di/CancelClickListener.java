package app.di;

import android.view.View;

/**
 * A click listener the shrinker had nested in TenantIdResolver (moved here as it stood). Nothing
 * builds it.
 */
public final class CancelClickListener
            implements View.OnClickListener {

        private ClickActionHandler handler;

        private CancelClickListener() {
        }

        public CancelClickListener(ClickActionHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onClick(View controller) {


            ClickActionHandler.handleClick(handler);

        }
    }
