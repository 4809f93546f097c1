package app.di;

import android.view.View;

/** The copyright screen's company link button (CopyrightFragment): opens the company's site. */
final class CopyrightLinkClickListener implements View.OnClickListener {
    private final CopyrightFragment fragment;

    CopyrightLinkClickListener(CopyrightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CopyrightFragment.openCompanyUrl(this.fragment);
    }
}
