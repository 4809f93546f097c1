package app.di

import android.view.View

/**
 * Close click of the about screen (moved out of ScanSettingsController, where the shrinker had
 * nested it).
 */
class AboutCloseClickListener : View.OnClickListener {
    private var aboutFragment: AboutFragment2? = null

    /**
     * The private no-argument constructor leaves the fragment-taking constructor as the only
     * way to build this listener from outside.
     */
    private constructor()

    constructor(fragment: AboutFragment2) {
        aboutFragment = fragment
    }

    override fun onClick(view: View?) {
        AboutFragment2.close(aboutFragment)
    }
}
