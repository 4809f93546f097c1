/*
 * Shows one of three instruction screens, picked by the instruction type in the fragment
 * arguments, and sends the user to a security-center settings activity. onCreateView reads the
 * type, binds the second description view and observes the view model's URL LiveData so the
 * knowledge-base link is rebuilt whenever it changes. onResume binds every view, sets the texts
 * all screens share, then applies the state for the type, which overwrites some of those defaults.
 * The settings button launches an explicit intent, or the system settings screen if the view model
 * says it cannot be handled, and then reports the click.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.di.InstructionsViewModel.Companion.XiaomiInstrucionType
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Implementing UrlSpanClickListener lets this fragment receive the clicks on links built in
 * setDescriptionLink.
 */
class XiaomiInstructionsFragment : BaseNavigationFragment(), UrlSpanClickListener {

    private val viewModel: InstructionsViewModel by viewModel()
    private lateinit var descriptionNoteTextView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var titleImageView: ImageView
    private lateinit var warningImageView: ImageView
    private lateinit var warningTextView: TextView
    private lateinit var descriptionOneTextView: TextView
    private lateinit var descriptionTwoTextView: TextView
    private lateinit var stepOneTextView: TextView
    private lateinit var stepTwoTextView: TextView
    private lateinit var stepThreeTextView: TextView

    /**
     * Set in onCreateView; onResume, openSettings and onUrlClick read it, so calling them before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var instructionType: XiaomiInstrucionType

    /**
     * Reads the argument directly rather than instructionType, so it does not depend on
     * onCreateView having run; the cast throws if the argument is missing.
     */
    override fun getJson(): JSONObject
        = viewModel.getInstructionsJson(arguments?.get(KEY_XIAOMI_INSTRUCTION_TYPE) as XiaomiInstrucionType)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_xiaomi_instructions, container, false)

        // A missing argument, or one of another type, makes this cast throw and the screen fails
        // to open.
        instructionType = arguments?.get(KEY_XIAOMI_INSTRUCTION_TYPE) as XiaomiInstrucionType

        // The observer runs at start, before onResume binds the other views: the view it writes is bound here.
        descriptionTwoTextView = view.findViewById<TextView>(R.id.descriptionTwoTextView)!!
        // The observer is tied to the view lifecycle. It calls setDescriptionLink on each new URL
        // value while the view is started, and it also gets the current value when it becomes
        // active.
        viewModel.liveData.observe(viewLifecycleOwner, { setDescriptionLink() })

        return view
    }

    override fun onResume() {
        super.onResume()

        // Views are found and listeners attached again on every resume. bindViews resets the
        // shared defaults, so the state method must run after it.
        view?.let { bindViews(it) }
        // Each branch sets only its own views. For example, PERMISSION shows the note that
        // bindViews has just hidden.
        when (instructionType) {
            XiaomiInstrucionType.GENERIC ->
                view?.let { showGenericState() }
            XiaomiInstrucionType.PERMISSION ->
                view?.let { showPermissionState() }
            XiaomiInstrucionType.WARNING ->
                view?.let { showWarningState() }
        }
    }

    private fun bindViews(view: View) {
        descriptionNoteTextView = view.findViewById<TextView>(R.id.descriptionNoteTextView)!!
        titleTextView = view.findViewById<TextView>(R.id.titleTextView)!!
        titleImageView = view.findViewById<ImageView>(R.id.titleImageView)!!
        warningImageView = view.findViewById<ImageView>(R.id.warningImageView)!!
        warningTextView = view.findViewById<TextView>(R.id.warningTextView)!!
        descriptionOneTextView = view.findViewById<TextView>(R.id.descriptionOneTextView)!!
        descriptionTwoTextView = view.findViewById<TextView>(R.id.descriptionTwoTextView)!!
        stepOneTextView = view.findViewById<TextView>(R.id.stepOneTextView)!!
        stepTwoTextView = view.findViewById<TextView>(R.id.stepTwoTextView)!!
        stepThreeTextView = view.findViewById<TextView>(R.id.stepThreeTextView)!!

        // Only showPermissionState makes the note visible again.
        descriptionNoteTextView.visibility = View.GONE

        stepOneTextView.text = getString(R.string.permissions_sms_steps_helptext_elem_title1)
        stepThreeTextView.text = getString(R.string.permissions_sms_steps_helptext_elem_title3)

        // Builds the link from the URL value held now; later changes come through the observer set
        // in onCreateView.
        setDescriptionLink()

        view.findViewById<AppCompatButton>(R.id.openSettingsButton)!!.setOnClickListener { openSettings() }
        // The cancel button only logs that the screen was shown.
        view.findViewById<AppCompatButton>(R.id.cancelButton)!!.setOnClickListener { viewModel.logShown(instructionType) }

    }

    private fun showWarningState() {
        titleTextView.text = getString(R.string.permissions_sms_delivered_helptext_title)
        warningImageView.visibility = View.VISIBLE
        warningTextView.visibility = View.VISIBLE
        // The app name is inserted into the warning string as its format argument.
        warningTextView.text = getString(
                R.string.permissions_sms_delivered_helptext_elem_warning,
                getString(R.string.app_name_title)
        )
        descriptionOneTextView.text = getString(R.string.permissions_sms_delivered_helptext_elem_title1)
        stepTwoTextView.text = getString(R.string.permissions_sms_delivered_helptext_elem_title2)
    }

    private fun showPermissionState() {
        titleImageView.visibility = View.VISIBLE
        descriptionNoteTextView.visibility = View.VISIBLE
        titleImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_autostart, null))
        titleTextView.text = getString(R.string.permissions_sms_autostart_helptext_title)
        descriptionOneTextView.text = getString(R.string.permissions_sms_autostart_helptext_elem_info1)
        descriptionNoteTextView.text = getString(R.string.permissions_sms_autostart_helptext_elem_info2)
        stepTwoTextView.text = getString(R.string.permissions_sms_autostart_helptext_elem_title2)
    }

    private fun showGenericState() {
        titleImageView.visibility = View.VISIBLE
        titleImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_check_white, null))
        titleTextView.text = getString(R.string.permissions_sms_check_helptext_title)
        descriptionOneTextView.text = getString(R.string.permissions_sms_check_helptext_elem_info)
        // The generic screen reuses the autostart step-two text.
        stepTwoTextView.text = getString(R.string.permissions_sms_autostart_helptext_elem_title2)
    }

    private fun setDescriptionLink() {
        // If the LiveData holds "A" and the empty-locale URL is "B", "A" is used. If the value is
        // null or equals "B", the URL comes from the string resource.
        val knowledgeBaseUrl = if (needsLocaleFallback()) {
            viewModel.liveData.value
        } else {
            getString(R.string.permissions_sms_delivered_helptext_elem_link_url)
        }
        // Without LinkMovementMethod, links in the TextView would not respond to taps.
        descriptionTwoTextView.movementMethod = LinkMovementMethod.getInstance()
        // Passing this as the callback routes span clicks to onUrlClick.
        FormatUtils.setHtmlWithCallbacks(descriptionTwoTextView, getString(
            R.string.permissions_sms_delivered_helptext_elem_info2,
            knowledgeBaseUrl
        ), this)
    }

    // True when the observed URL is set and differs from the one for the empty locale.
    private fun needsLocaleFallback(): Boolean {
        return viewModel.liveData.value != null
                && ContextHelper.getLocalizedUrl(Locale(""), context) != viewModel.liveData.value
    }

    private fun openSettings() {
        val intent = Intent();
        when(instructionType) {
            XiaomiInstrucionType.GENERIC -> {
                // GENERIC opens the app-details activity with the "package_name" extra. PERMISSION
                // and WARNING open the permissions editor with "extra_pkgname".
                intent.setClassName(
                    "com.miui.securitycenter", "com.miui.appmanager.ApplicationsDetailsActivity");
                intent.putExtra("package_name", context?.packageName)
            }
            else -> {
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", context?.packageName)
            }
        }
        // With no context, nothing is launched, but the click is still reported below.
        context?.let { context ->
            if (viewModel.canHandleIntent(context, intent)) {
                startActivity(intent, null)
            } else {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
        // Reported after the launch attempt, whichever screen opened or if none did.
        viewModel.openSettingsClicked(instructionType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 1111 opens the system settings screen; other codes go only to
        // the superclass.
        if (requestCode == 1111) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    override fun onUrlClick(view: View, span: URLSpan) {
        // Forwards the clicked span's URL together with the current instruction type.
        viewModel.knowledgeClicked(span.url, instructionType)
    }

    override fun getScreenName(): String = "xiaomi_instructions_view"

    override fun isPaused(): Boolean = true

    companion object {
        /**
         * Callers must put an XiaomiInstrucionType value under this key in the arguments, because
         * both getJson and onCreateView cast it.
         */
        val KEY_XIAOMI_INSTRUCTION_TYPE = "xiaomi_instruction_type_key"
    }
}
