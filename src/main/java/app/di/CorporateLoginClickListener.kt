package app.di

import android.view.View

/**
 * The corporate activation screen's login button listener, which the shrinker had nested in
 * BatteryOptimizationChecker (moved here).
 */
class CorporateLoginClickListener(private val fragment: CorporateActivationFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            CorporateActivationFragment.onLoginClicked(fragment)
        }
}
