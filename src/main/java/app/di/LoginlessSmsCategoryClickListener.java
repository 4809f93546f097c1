package app.di;

import android.view.View;

/**
 * Click listener of the loginless SMS screen (moved out of ServiceCategory, where the shrinker had
 * nested it as CategoryClickListener).
 */
public final class LoginlessSmsCategoryClickListener
        implements android.view.View.OnClickListener
    {

        /**
         * The click is forwarded to the fragment no matter which view was tapped.
         */
        public final void onClick(View view)
        {
            LoginlessSmsFragment.onCategoryClick(fragment);
        }

        private LoginlessSmsFragment fragment;

        private LoginlessSmsCategoryClickListener()
        {
        }

        public LoginlessSmsCategoryClickListener(LoginlessSmsFragment fragment)
        {
            this.fragment = fragment;
        }
}
