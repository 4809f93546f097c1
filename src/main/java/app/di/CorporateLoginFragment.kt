/*
 * Runs a corporate sign-in form that turns on its login button only when the trimmed email and
 * password both pass LoginViewModel's static checks. Each field's text watcher checks both fields,
 * but shows or clears an error only on its own field. A click puts the two trimmed values in a
 * Bundle and hands them to the view model's activation use case. The fragment then watches the
 * shared state to show a spinner, and watches the error code to hide it and toast a message. All
 * views are lateinit and set in onCreateView, so every listener and lifecycle callback depends on
 * that having run first.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CorporateLoginFragment : BaseNavigationFragment() {

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments in that
     * activity see the same state and errorCode values.
     */
    private val viewModel: LoginViewModel by sharedViewModel()

    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var progressView: View
    private lateinit var loginButton: Button
    private lateinit var emailText: TextInputEditText
    private lateinit var emailEditView: TextInputLayout
    private lateinit var passwordText: TextInputEditText
    private lateinit var passwordEditView: TextInputLayout

    override fun getTitle(): CharSequence {
        return resources.getString(R.string.action_sso_log_in_title)
    }

    override fun isReady() = true

    override fun hasToolbar() = true

    override fun getScreenName() = "corporate_login_view"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.pl_fragment_corporate_login, container, false)

        // This needs an attached context, because the result is cast to a non-null
        // InputMethodManager.
        inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        progressView = view.findViewById<View>(R.id.spinner)!!
        progressView.visibility = View.GONE

        loginButton = view.findViewById<Button>(R.id.button)!!
        // The button stays disabled until a text watcher finds both fields valid, so an untouched
        // form can't be submitted.
        loginButton.isEnabled = false
        loginButton.setOnClickListener(ClickHandler(this))

        emailEditView = view.findViewById<TextInputLayout>(R.id.email_edit_view)!!
        emailEditView.errorIconDrawable = null
        emailText = view.findViewById<TextInputEditText>(R.id.input_email)!!
        emailText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEmailInvalid = LoginViewModel.isInvalidEmail(emailText.getTrimmedText())
                // The password is checked only when the email is valid. For example, an invalid
                // email like "a@b" leaves isPasswordInvalid false, disables the button and marks
                // only the email field.
                val isPasswordInvalid =
                    !(isEmailInvalid) && LoginViewModel.isInvalidPassword(passwordText.getTrimmedText())
                loginButton.isEnabled =
                    !(isEmailInvalid || isPasswordInvalid)
                if (isEmailInvalid) {
                    showError(emailEditView, R.string.portal_layer_login_email_validation_error_text)
                } else {
                    clearError(emailEditView)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        passwordEditView = view.findViewById<TextInputLayout>(R.id.input_password_view)!!
        passwordEditView.errorIconDrawable = null
        passwordText = view.findViewById<TextInputEditText>(R.id.input_password)!!
        passwordText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isPasswordInvalid =
                    LoginViewModel.isInvalidPassword(passwordText.getTrimmedText())
                // This mirrors the email watcher: the email is checked only when the password
                // passes, and only the password field's error is changed here.
                val isEmailInvalid =
                    !(isPasswordInvalid) && LoginViewModel.isInvalidEmail(emailText.getTrimmedText())

                loginButton.isEnabled =
                    !(isPasswordInvalid || isEmailInvalid)
                if (isPasswordInvalid) {
                    showError(passwordEditView, R.string.portal_layer_login_password_validation_error_text)
                } else {
                    clearError(passwordEditView)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        viewModel.state.observe(
            viewLifecycleOwner, {
                // Only START_ACTIVATION changes the UI; any other state leaves the spinner as it
                // is.
                when(it) {
                    LoginViewModel.LoginState.START_ACTIVATION -> progressView.visibility = View.VISIBLE
                    else -> {}
                }
            }
        )

        viewModel.errorCode.observe(
            viewLifecycleOwner, {
                // Every emission hides the spinner, including the null set below. Only code 1 also
                // shows a toast.
                progressView.visibility = View.GONE
                when (it) {
                    1 -> {
                        hideKeyboard()
                        val invalidCredentialsMessage = resources.getString(
                            R.string.portal_layer_login_failed_incorrect_password
                        )
                        Toast.makeText(context, invalidCredentialsMessage, Toast.LENGTH_LONG).show()
                        // Clearing both values stops a new observer, such as one on a recreated
                        // view, from getting the old failure again. Setting errorCode to null
                        // re-enters this observer, which then only hides the spinner.
                        viewModel.state.value = null
                        viewModel.errorCode.value = null
                    }
                }
            }
        )

        return view
    }

    override fun onResume() {
        super.onResume()
        emailText.requestFocus()
        // post delays the request until after the current main-thread work, so the field can gain
        // focus before the keyboard is asked for.
        emailText.post { showSoftKeyboard(emailText, this) }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        // windowToken is null when the fragment has no view, and the flags value 0 asks for no
        // special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun showError(editView: TextInputLayout, messageResId: Int) {
        // Both the stroke and the hint turn to the error colour, together with the message text.
        editView.boxStrokeColor = resources.getColor(R.color.cobrand_error_red)
        editView.hintTextColor = resources.getColorStateList(R.color.cobrand_error_red)
        editView.error = getString(messageResId)
    }

    private fun clearError(editView: TextInputLayout) {
        // The default stroke comes from a fixed integer literal, while the hint colour comes from
        // a resource; let only names resources as it.
        resources.let {
            // Default (non-error) box stroke color
            editView.boxStrokeColor = 0xFF086ADB.toInt()
            editView.hintTextColor =
                it.getColorStateList(R.color.plp_hypertrack_hint_text_color)
        }
        editView.error = null
    }

    /**
     * This class holds an explicit fragment reference instead of being an inner class, and sends
     * clicks to the companion's login.
     */
    private class ClickHandler(private val fragment: CorporateLoginFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            login(fragment)
        }
    }

    private companion object {

        @JvmStatic
        private fun showSoftKeyboard(view: View, fragment: CorporateLoginFragment) {
            // The keyboard is requested only if the view actually took focus, and SHOW_IMPLICIT
            // marks the request as not made directly by the user.
            if (view.requestFocus()) {
                fragment.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        @JvmStatic
        private fun login(fragment: CorporateLoginFragment) {
            val viewModel = fragment.viewModel
            viewModel.activationUseCase.activate(
                ActivationUseCaseParams(
                    Bundle().apply {
                        putString(
                            "email",
                            fragment.emailText.getTrimmedText()
                        )
                        putString(
                            "fate_registration_key",
                            fragment.passwordText.getTrimmedText()
                        )
                    },
                    ActivationController.ActivationSource.Login
                )
            )
        }

        @JvmStatic
        private fun TextView.getTrimmedText() = text.toString().trim()

    }
}
