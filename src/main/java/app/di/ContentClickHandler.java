package app.di;

import android.view.View;

/** A click of XiaomiInstructionsFragment, moved out of ContentBlockingSettings, where the shrinker nested it; XiaomiInstructionsFragment.kt holds its clicks as lambdas. */
public final class ContentClickHandler implements View.OnClickListener {
    private XiaomiInstructionsFragment fragment;

    private ContentClickHandler() {}

    public ContentClickHandler(XiaomiInstructionsFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View view) {
        XiaomiInstructionsFragment.handleClick(this.fragment);
    }

}
