/*
 * Shows Huawei ultra-power setup instructions in one of two modes, picked by an InstructionType
 * passed in the fragment arguments. onCreateView reads that type and binds the views, and onResume
 * fills text and visibility for the matching mode. The button clicks and the HTML link click each
 * hand the stored type to the Koin-provided presenter, which also builds the JSON for getJson.
 * instructionType has to be set in onCreateView before onResume or any click handler reads it.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HuaweiInstructionsFragment : BaseNavigationFragment(), UrlSpanClickListener {
    private lateinit var titleTextView: TextView
    private lateinit var warningImageView: ImageView
    private lateinit var warningTextView: TextView
    private lateinit var descriptionStepsOneTextView: TextView
    private lateinit var descriptionStepsTwoTextView: TextView
    private lateinit var secondaryButtonDescriptionText: TextView
    private lateinit var didNotStartAppLink: TextView
    private lateinit var primaryButton: AppCompatButton
    private lateinit var secondaryButton: AppCompatButton
    private lateinit var divider: View

    /**
     * Set once in onCreateView; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var instructionType: InstructionType

    /**
     * Koin's viewModel delegate is lazy, so the presenter is resolved on the first presenter()
     * call, not when the fragment is built.
     */
    private val presenterLazy = viewModel<HuaweiUltraPowerPresenter>()

    private fun presenter(): HuaweiUltraPowerPresenter {
        return presenterLazy.value
    }

    /**
     * Reads the argument directly rather than instructionType, so it does not depend on
     * onCreateView having run. A missing key casts null to a non-null type and throws.
     */
    override fun getJson(): JSONObject {
        return presenter().instructionJson(
            arguments?.get("huawei_instruction_type_key") as InstructionType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_huawei_instructions, container, false)
        // The same key read by getJson, so the JSON and the on-screen content
        // always describe the same type. A missing argument throws a cast exception before any
        // view is bound.
        instructionType =
            arguments?.get("huawei_instruction_type_key") as InstructionType
        // Each !! makes a missing view id fail here at inflation rather than later when the view
        // is first used.
        titleTextView = view.findViewById<TextView>(R.id.textView_title)!!
        warningImageView = view.findViewById<ImageView>(R.id.imageView_warning)!!
        warningTextView = view.findViewById<TextView>(R.id.textView_warning)!!
        descriptionStepsOneTextView = view.findViewById<TextView>(R.id.textView_descriptionStepOne)!!
        descriptionStepsTwoTextView = view.findViewById<TextView>(R.id.textView_descriptionStepTwo)!!
        val ultraPowerGridView: View = view.findViewById<View>(R.id.linearLayout_container_description)!!
        secondaryButtonDescriptionText =
            view.findViewById<TextView>(R.id.textView_secondaryCtaDescription)!!
        didNotStartAppLink = view.findViewById<TextView>(R.id.textView_did_not_start_app_link)!!
        divider = view.findViewById<View>(R.id.shadow_divider)!!
        primaryButton = view.findViewById<AppCompatButton>(R.id.button_primaryCta)!!
        // Both buttons pass the current type, so the presenter tells modes apart; only the primary
        // button's label changes between modes.
        primaryButton.setOnClickListener {
            presenter().onDismissed(instructionType)
        }
        secondaryButton = view.findViewById<AppCompatButton>(R.id.button_secondaryCta)!!
        secondaryButton.setOnClickListener {
            presenter().onContinuePressed(instructionType)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and rewrites the screen for the current type. Types other than the
        // two handled keep the inflated layout as it is.
        when (instructionType) {
            InstructionType.ULTRA_POWER_INTRODUCTION -> {
                // Guards the view lookups in the show methods for resumes that have no view.
                if (view != null) {
                    showUltraPowerIntroduction()
                }
            }
            InstructionType.ULTRA_POWER_FOLLOW_UP -> {
                if (view != null) {
                    showUltraPowerFollowUp()
                }
            }
            else -> {
                // No-op.
            }
        }
    }

    /**
     * The step texts are still filled but then hidden. INVISIBLE on the secondary description
     * keeps its space, while GONE on the other views collapses theirs.
     */
    private fun showUltraPowerFollowUp() {
        val appName = getString(R.string.APP_NAME)
        titleTextView.text = getString(R.string.snapchat_ultra_power_follow_up_title)
        warningTextView.text = getString(
            R.string.snapchat_ultra_power_follow_up_warning_text, appName,
            getString(R.string.ultra_power_snapchat_open_app))
        descriptionStepsOneTextView.text =
            getString(R.string.snapchat_ultra_power_introduction_step_one, getString(
                R.string.enable_ultra_power_label), appName)
        descriptionStepsTwoTextView.text =
            getString(R.string.snapchat_ultra_power_introduction_step_two, appName)
        primaryButton.text = getString(R.string.ultra_power_snapchat_open_app)

        // Passing this routes span clicks to onUrlClick.
        FormatUtils.setHtmlWithCallbacks(didNotStartAppLink, getString(
            R.string.snapchat_ultra_power_definitions_link, appName), this)
        // The same seven views get their visibility set in both show methods, so switching modes
        // leaves no stale state.
        warningImageView.visibility = View.GONE
        descriptionStepsOneTextView.visibility = View.GONE
        descriptionStepsTwoTextView.visibility = View.GONE
        secondaryButtonDescriptionText.visibility = View.INVISIBLE
        didNotStartAppLink.visibility = View.VISIBLE
        secondaryButton.visibility = View.GONE
        divider.visibility = View.GONE
    }

    /**
     * View and span are ignored, so every link in the text triggers the same presenter call.
     */
    override fun onUrlClick(view: View, span: URLSpan) {
        presenter().onDidNotStartAppLink(instructionType)
    }

    /**
     * Puts back everything the follow-up mode hides and hides its link.
     */
    private fun showUltraPowerIntroduction() {
        val appName = getString(R.string.APP_NAME)
        titleTextView.text = getString(R.string.ultra_power_snapchat_ready_for_testing)
        warningTextView.text = getString(
            R.string.snapchat_ultra_power_introduction_warning_text, appName)
        descriptionStepsOneTextView.text =
            getString(R.string.snapchat_ultra_power_introduction_step_one, getString(
                R.string.enable_ultra_power_label), appName)
        descriptionStepsTwoTextView.text =
            getString(R.string.snapchat_ultra_power_introduction_step_two, appName)
        primaryButton.text = getString(R.string.enable_ultra_power_label)
        warningImageView.visibility = View.VISIBLE
        descriptionStepsOneTextView.visibility = View.VISIBLE
        descriptionStepsTwoTextView.visibility = View.VISIBLE
        secondaryButton.visibility = View.VISIBLE
        secondaryButtonDescriptionText.visibility = View.VISIBLE
        didNotStartAppLink.visibility = View.GONE
        divider.visibility = View.VISIBLE
    }

    /**
     * Fixed name for this screen, whatever mode is shown.
     */
    override fun getScreenName(): String {
        return "huawei_instructions_view"
    }

    /**
     * Returns true unconditionally, whatever the fragment's lifecycle state.
     */
    override fun isPaused(): Boolean {
        return true
    }
}
