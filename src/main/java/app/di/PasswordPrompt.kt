/*
 * Builds a Compose password-entry screen with a show/hide toggle, validation colouring, an info
 * dialog and a connection-error dialog, and also declares a lifecycle-callbacks class of the same
 * name whose methods do nothing. The composable holds no password itself: the caller supplies the
 * text, validity, enabled flag and error, and receives edits, focus changes and clicks through
 * callbacks. A footer lambda and a form lambda are passed to ScrollableContent.content, sharing
 * one scroll state. A zero-size spacer after the field records its offset, and focus changes and
 * layout passes use that offset to scroll the field into view.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * passwordValid has three states: null means not yet judged, so the neutral colour is used and no
 * caption is shown, while true or false picks a colour and a caption.
 */
@Composable
fun PasswordPrompt(
    password: String,
    passwordValid: Boolean?,
    enabled: Boolean,
    passwordModified: (String) -> Unit,
    editingPassword: (showModal: Boolean) -> Unit,
    confirmClicked: () -> Unit,
    infoClicked: () -> Unit,
    errorCategory: ConnectionError?,
    errorOnTryAgain: () -> Unit,
    errorOnDismiss: () -> Unit,
) {
    // These remembered values survive recomposition but reset once the composable leaves the
    // composition.
    var passwordVisible by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()

    // For example, passwordValid = null gives password_neutral. The chosen colour tints the
    // focused indicator, the label and the validity caption.
    val validationColor = when (passwordValid) {
        true -> colorResource(R.color.password_valid)
        false -> colorResource(R.color.password_invalid)
        else -> colorResource(R.color.password_neutral)
    }

    // Background taps use this source with a null indication, so clearing focus shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Vertical position of the input field in the root, used to scroll it into view
    var fieldOffset by remember { mutableStateOf(0f) }
    // Set by the info link and cleared only by the dialog's dismiss lambda.
    var showInfoDialog by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }

    // Runs on every recomposition while the field has focus, passing the offset rounded to pixels
    // (412.6 becomes 413).
    if (isFocused) {
        EventsMigration.observeScrollState(scrollState, fieldOffset.roundToInt())
    }

    // The form scrolls; its main button stays below it (ScrollableContent, the first commit's layout, called with its
    // content as the composable lambdas the Java composable takes).
    val footer: @Composable () -> Unit = {
        val confirmText = stringResource(R.string.confirm)
        ForegroundServiceContent.ForegroundServiceContent(
            {
                // Focus is dropped before confirming, so onFocusChanged reports
                // editingPassword(false) first.
                focusManager.clearFocus()
                confirmClicked()
            },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.form_padding))
                .testTag("confirm_button"),
            enabled,
            confirmText, currentComposer, 0, 0
        )
    }
    // Form order is the title, the info row, the field, an optional caption, then the offset
    // marker.
    val form: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.password_prompt_title),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.form_padding))
        )
        Row {
            Text(
                text = stringResource(R.string.password_info_text),
                style = MaterialTheme.typography.body2,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.form_padding))
            )
            // infoClicked is notified before the dialog flag is set.
            TextLink(
                stringResource(R.string.password_info_title),
                onClick = {
                    infoClicked()
                    showInfoDialog = true
                }
            )
        }
        TextField(
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (enabled) confirmClicked() }),
            colors = TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = validationColor,
                focusedLabelColor = validationColor
            ),
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.form_padding))
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                    // Called on every focus change, so the caller learns about both gaining and
                    // losing focus.
                    editingPassword(focusState.isFocused)
                    if (focusState.isFocused) {
                        coroutineScope.launch {
                            // Scrolls to the last offset recorded by the marker spacer below.
                            scrollState.animateScrollTo(fieldOffset.roundToInt())
                        }
                    }
                }
                .testTag("input_text_field"),
            value = password,
            onValueChange = { passwordModified(it) },
            label = { Text(stringResource(R.string.password_label)) },
            trailingIcon = {
                Icon(
                    painter = painterResource(
                        if (passwordVisible) R.drawable.ic_hide_password else R.drawable.ic_show_password
                    ),
                    contentDescription = null,
                    tint = colorResource(R.color.password_neutral),
                    modifier = Modifier
                        .clickable { passwordVisible = !passwordVisible }
                        .testTag("eye_icon")
                )
            }
        )
        passwordValid?.let { valid ->
            Text(
                text = stringResource(if (valid) R.string.valid_password else R.string.invalid_password),
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.form_padding), vertical = 0.dp),
                color = validationColor
            )
        }
        // Zero-size marker placed after the field and its caption. Its root y plus the current
        // scroll is the offset scrolled to, so the scroll target is the bottom of the field block
        // rather than its top.
        Spacer(
            Modifier.onGloballyPositioned { coordinates ->
                val position = coordinates.positionInRoot().y + scrollState.value
                // Scrolls again only while focused and only if the marker moved. For example, if a
                // caption appears and moves the marker from 500 to 520, it animates to 520. An
                // unchanged offset launches nothing, so layout passes do not pile up scroll
                // animations.
                if (isFocused && fieldOffset != position) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(position.roundToInt())
                    }
                }
                // The offset is stored even without focus, so the next focus gain in
                // onFocusChanged scrolls to a current target.
                fieldOffset = position
            }
        )
    }
    // Passes the shared scroll state, the background-tap modifier, the footer and the form. The
    // footer is placed after the scrolling form.
    ScrollableContent.content(
        scrollState,
        // Tapping the background drops the focus from the input field
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) { focusManager.clearFocus() },
        null, true, null,
        composableLambda(currentComposer, 1517330003, true, footer) as (Composer, Int) -> Unit,
        composableLambda(currentComposer, 1517330004, true, form) as (Composer, Int) -> Unit,
        currentComposer, 0, 28
    )

    // Visibility follows showInfoDialog. The trailing lambda closes it without notifying the
    // caller.
    InfoDialog(
        showInfoDialog,
        R.drawable.ic_info,
        stringResource(R.string.password_info_title),
        stringResource(R.string.password_info_message),
        stringResource(R.string.close)
    ) { showInfoDialog = false }

    // Shown on every composition while the caller passes a non-null category, so it disappears
    // only when the caller clears errorCategory. Both actions simply forward to the caller.
    errorCategory?.let {
        ConnectionErrorDialog(
            it,
            onAction = { errorOnTryAgain() },
            onDismiss = { errorOnDismiss() }
        )
    }
}

/**
 * All seven overrides have empty bodies, so an instance does nothing on any lifecycle event it
 * receives.
 */
class PasswordPrompt : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
