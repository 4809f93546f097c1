/*
 * Builds a consent screen that collects agreement to terms, to optional custom terms and to
 * statistics tracking, and lets the accept button save acceptance through EulaConsentViewModel.
 * onCreateView inflates the layout, fills the link texts and wires the custom-terms and statistics
 * switches. onViewCreated then observes the view model's LiveData and adds separate EULA and
 * privacy-policy switches when multiple consent is requested. Switch changes are written into the
 * view model through onSwitchChanged, the observers push values back into the switches, and each
 * of these paths calls updateAcceptButton to recompute whether the button is enabled. Link taps
 * reach onUrlClick and are routed by URL string.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.constraintlayout.widget.ConstraintLayout
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passing this to FormatUtils.setHtmlWithCallbacks makes this fragment the receiver of link taps
 * in onUrlClick.
 */
class EulaFragment : BaseNavigationFragment(), UrlSpanClickListener {
    private lateinit var termsText: TextView
    private lateinit var dataHandlingText: TextView
    private lateinit var acceptButton: Button
    private lateinit var eulaSwitchLayout: ConstraintLayout
    /**
     * Assigned only inside the multiple-consent branch of onViewCreated, as is
     * privacyPolicySwitch.
     */
    private lateinit var eulaSwitch: Switch
    private lateinit var privacyPolicySwitchLayout: ConstraintLayout
    private lateinit var privacyPolicySwitch: Switch
    /**
     * Nullable because these views are looked up only when the customized URL string is non-empty;
     * a null customTermsSwitch tells updateAcceptButton that no custom consent is required.
     */
    private var customTermsLayout: ConstraintLayout? = null
    private var customTermsSwitch: Switch? = null
    private lateinit var statisticsLayout: ConstraintLayout
    private lateinit var statisticsSwitch: Switch

    private val viewModel: EulaConsentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.eula_view, container, false)
        root.findViewById<ConstraintLayout>(R.id.eula_intro_layout)?.setBackgroundResource(R.drawable.activity_background)

        termsText = root.findViewById<TextView>(R.id.eula_introduction_text)!!
        // Without LinkMovementMethod the link spans set by FormatUtils would not receive taps.
        termsText.movementMethod = LinkMovementMethod.getInstance()
        val eulaMessage = getString(R.string.eula_unsign_message, getString(R.string.eula_url))
        FormatUtils.setHtmlWithCallbacks(termsText, eulaMessage, this)

        val termsCustomUrl = getString(R.string.url_eula_customized)
        // An empty customized URL skips the whole block, so the custom-terms row is never made
        // visible and its switch stays null.
        if (termsCustomUrl.isNotEmpty()) {
            customTermsLayout = root.findViewById<ConstraintLayout>(R.id.eula_custom_terms_layout)
            customTermsLayout?.visibility = View.VISIBLE
            customTermsSwitch = customTermsLayout?.findViewById<Switch>(R.id.consent_switch)
            customTermsSwitch?.let {
                it.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged(it, isChecked) }
            }
            val customTermsText = customTermsLayout?.findViewById<View>(R.id.text) as TextView
            customTermsText.movementMethod = LinkMovementMethod.getInstance()
            FormatUtils.setHtmlWithCallbacks(customTermsText, getString(R.string.custom_terms_message, termsCustomUrl), this)
        }

        statisticsLayout = root.findViewById<ConstraintLayout>(R.id.layout_statistics)!!
        statisticsLayout.findViewById<TextView>(R.id.text)!!.text = getString(R.string.eula_statistics_message)
        statisticsSwitch = statisticsLayout.findViewById<Switch>(R.id.consent_switch)!!
        statisticsSwitch.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged(statisticsSwitch, isChecked) }

        acceptButton = root.findViewById<Button>(R.id.button)!!
        acceptButton.setOnClickListener { viewModel.saveEulaAcceptance() }

        // First evaluation, before any observer fires. With no custom terms and multiple mode not
        // yet true, every condition defaults to true and the button starts enabled.
        updateAcceptButton()

        dataHandlingText = root.findViewById<TextView>(R.id.data_handling_text)!!
        dataHandlingText.movementMethod = LinkMovementMethod.getInstance()
        val handlingText = getString(R.string.eula_data_handling_message, getString(R.string.eula_url_privacy_policy))
        FormatUtils.setHtmlWithCallbacks(dataHandlingText, handlingText, this)

        root.findViewById<TextView>(R.id.privacy_text)!!.text = getString(R.string.privacy_text, getString(R.string.app_name))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a true value changes the layout; false leaves the single-page texts and the hidden
        // switch rows untouched.
        viewModel.shouldShowMultipleConsent.observe(viewLifecycleOwner) { shouldShowMultipleConsents ->
            if (shouldShowMultipleConsents) {
                termsText.visibility = View.GONE
                dataHandlingText.visibility = View.GONE
                acceptButton.text = getString(R.string.app_amazon_store_accept)

                eulaSwitchLayout = view.findViewById<ConstraintLayout>(R.id.eula_screen_layout_option)!!
                eulaSwitch = eulaSwitchLayout.findViewById<Switch>(R.id.consent_switch)!!
                eulaSwitch.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged(eulaSwitch, isChecked) }
                val eulaSwitchText = eulaSwitchLayout.findViewById<TextView>(R.id.text)!!
                eulaSwitchText.movementMethod = LinkMovementMethod.getInstance()
                FormatUtils.setHtmlWithCallbacks(eulaSwitchText, getString(R.string.app_amazon_store_eula_switch, getString(R.string.eula_url)), this)
                eulaSwitchLayout.visibility = View.VISIBLE

                privacyPolicySwitchLayout = view.findViewById<ConstraintLayout>(R.id.eula_screen_layout_option_2)!!
                privacyPolicySwitch = privacyPolicySwitchLayout.findViewById<Switch>(R.id.consent_switch)!!
                privacyPolicySwitch.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged(privacyPolicySwitch, isChecked) }
                val privacyPolicyText = privacyPolicySwitchLayout.findViewById<TextView>(R.id.text)!!
                FormatUtils.setHtmlWithCallbacks(privacyPolicyText, getString(R.string.app_amazon_store_privacy_policy, getString(R.string.eula_url_privacy_policy)), this)
                privacyPolicySwitchLayout.visibility = View.VISIBLE
                // Re-evaluated because multiple mode now also requires the EULA and privacy-policy
                // values.
                updateAcceptButton()
            }
        }
        // The observers mirror the LiveData back into the switches. Setting isChecked to its
        // current value does not fire the change listener, so the switch-to-LiveData loop stops
        // there.
        viewModel.eulaAccepted.observe(viewLifecycleOwner) {
            eulaSwitch.isChecked = it
            updateAcceptButton()
        }
        viewModel.eulaStatus.observe(viewLifecycleOwner) {
            privacyPolicySwitch.isChecked = it
            updateAcceptButton()
        }
        viewModel.customTermAccepted.observe(viewLifecycleOwner) {
            customTermsSwitch?.isChecked = it
            updateAcceptButton()
        }
        // Tracking is not part of updateAcceptButton, so it never affects whether acceptance is
        // possible.
        viewModel.trackingAllowed.observe(viewLifecycleOwner) { statisticsSwitch.isChecked = it }
        // A null value leaves the statistics row at its current visibility.
        viewModel.trackingAllowedInProduct.observe(viewLifecycleOwner) { showStatistics ->
            if (showStatistics != null) {
                statisticsLayout.visibility = if (showStatistics) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The span URL is compared with the configured URL strings; a URL matching none of them is
     * ignored.
     */
    override fun onUrlClick(view: View, span: URLSpan) {
        val url = span.url
        when (url) {
            getString(R.string.eula_url) -> viewModel.openEulaLink()
            getString(R.string.url_eula_customized) -> viewModel.openCustomizedEulaLink()
            getString(R.string.eula_url_privacy_policy) ->
                viewModel.openPrivacyPolicyLink(span.url)
        }
    }

    // The accept button needs every consent that is currently shown.
    private fun updateAcceptButton() {
        // Missing LiveData values count as not accepted. Example: the custom switch exists and
        // customTermAccepted holds null, so this is false and the button is disabled.
        val isCustomTermsEnabled = if (customTermsSwitch != null) viewModel.customTermAccepted.value ?: false else true
        val isMultipleModeOn = viewModel.shouldShowMultipleConsent.value == true
        val isEulaAllowed = if (isMultipleModeOn) viewModel.eulaAccepted.value ?: false else true
        val isPrivacyPolicyAllowed = if (isMultipleModeOn) viewModel.eulaStatus.value ?: false else true

        acceptButton.isEnabled = isEulaAllowed && isPrivacyPolicyAllowed && isCustomTermsEnabled
    }

    /**
     * Maps a switch to the LiveData it controls. The isInitialized checks prevent reading the
     * lateinit switches before the multiple-consent branch assigns them, and the switch passed in
     * is never null, so a null customTermsSwitch matches nothing.
     */
    private fun onSwitchChanged(switch: Switch, isChecked: Boolean) {
        when {
            switch == statisticsSwitch -> viewModel.trackingAllowed.value = isChecked
            this::eulaSwitch.isInitialized && switch == eulaSwitch -> viewModel.eulaAccepted.value = isChecked
            this::privacyPolicySwitch.isInitialized && switch == privacyPolicySwitch -> viewModel.eulaStatus.value = isChecked
            switch == customTermsSwitch -> viewModel.customTermAccepted.value = isChecked
        }
    }

    /**
     * Screen name supplied to BaseNavigationFragment.
     */
    override fun getScreenName(): String
        = "eula_view"

    override fun isLoading(): Boolean
        = true
}
