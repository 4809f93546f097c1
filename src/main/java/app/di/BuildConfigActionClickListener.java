package app.di;

import android.view.View;

public final class BuildConfigActionClickListener
        implements View.OnClickListener {

    private ClickActionHandler handler;

    private BuildConfigActionClickListener() {
    }

    public BuildConfigActionClickListener(ClickActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {

        ClickActionHandler.handleActionClick(handler);

    }
}
