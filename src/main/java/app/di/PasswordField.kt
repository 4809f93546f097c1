/*
 * Pairs a service listener that condenses connection state into a short status string with the
 * password entry screen built in the companion. The listener side keeps three fields: bind
 * attaches the first connector and seeds the codes, the connector's callbacks update them, and
 * describe reads them under the object lock. The screen side keeps visibility, focus, dialog and
 * offset in remembered state. A spacer below the field records its offset, focus and layout
 * callbacks scroll to it, and the info link, keyboard Done and continue button feed the caller's
 * callbacks.
 */
package app.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import com.telteno.ms.swisscom.sa.R
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class PasswordField public constructor() : ServiceConnector.Listener {
    /**
     * Set once by bind; while it is non-null, later bind calls change nothing.
     */
    @JvmField
    var session: ServiceConnector? = null
    /**
     * Taken from Tunnel.getInstance() in bind; while it is null, describe writes a blank in its
     * place.
     */
    private var tunnel: Tunnel? = null
    /**
     * Owner letter: blank before bind, '*' after bind, then whatever updateState derives from
     * revision. Volatile, so describe sees values written by callbacks that don't hold this
     * object's lock.
     */
    @Volatile
    private var ownerState: Char = ' '
    /**
     * Letter 's' or 'o', seeded in bind from connector.stopped and then set by visibility
     * callbacks.
     */
    @Volatile
    private var strengthState: Char = ' '
    /**
     * Last connector state seen, or -1 after onEnable; only updateState reads it.
     */
    private var revision: Int = 0

    @Override
    override fun onEnable() {
        // -1 matches no mapped state and is negative, so updateState yields 'n'.
        this.revision = -1
        updateState()
    }

    @Override
    override fun onDetach(connector: ServiceConnector) {
    }

    @Override
    override fun onStateChanged(connector: ServiceConnector, action: Int) {
        // Uses the connector's own state, not the action argument.
        this.revision = connector.state
        updateState()
    }

    @Override
    override fun onRelease(connector: ServiceConnector) {
    }

    @Override
    override fun onVisibilityChanged(action: Boolean) {
        // true gives 's' and false gives 'o', the same letters bind uses for a running or a
        // stopped connector.
        this.strengthState = if (action) 's' else 'o'
    }

    @Override
    override fun onAttach(connector: ServiceConnector) {
    }

    @Override
    override fun onDismiss(connector: ServiceConnector, action: ServiceConnector.Action, flag: Boolean) {
    }

    /**
     * Maps revision to a letter: 0 to 'm', 1 to 'w', 9 to 'e', any other non-negative value such
     * as 4 to '?', and negatives such as the -1 from onEnable to 'n'.
     */
    private fun updateState() {
        this.ownerState = when (this.revision) {
            0 -> 'm'
            1 -> 'w'
            9 -> 'e'
            else -> if (this.revision >= 0) '?' else 'n'
        }
    }

    /**
     * Builds a five-character code under the object lock: strength letter or 'f', tunnel letter,
     * owner letter, then two spaces. For example, connected with StatusFlags.enabled false,
     * strengthState 's', tunnel mode 1 and revision 0 gives "sbm  ". With no session or a
     * disconnected one, the result is five blanks, so the length is five either way.
     */
    fun describe(): String {
        synchronized(this) {
            val connector = session
            if (connector == null || !connector.isConnected()) {
                return "     "
            }
            val currentTunnel = tunnel
            return StringBuilder()
                .append(if (StatusFlags.enabled) 'f' else strengthState)
                .append(
                    if (currentTunnel != null) {
                        // A null tunnel gives a blank, which differs from the 'n' given for an
                        // unmapped mode.
                        when (currentTunnel.mode()) {
                            2 -> 'c'
                            1 -> 'b'
                            else -> 'n'
                        }
                    } else {
                        ' '
                    }
                )
                .append(ownerState)
                .append("  ")
                .toString()
        }
    }

    /**
     * Attaches only the first connector. The lock keeps two concurrent calls from both seeing
     * session as null. It registers this object as the listener, fetches the tunnel and marks the
     * owner letter '*' until the first state callback.
     */
    fun bind(connector: ServiceConnector) {
        synchronized(this) {
            if (session == null) {
                session = connector
                connector.setListener(this)
                tunnel = Tunnel.getInstance()
                ownerState = '*'
                // A running connector starts as 's' and a stopped one as 'o'.
                strengthState = if (!connector.stopped) 's' else 'o'
            }
        }
    }

    companion object {

        @JvmField
        var current: PasswordField? = null

        /**
         * The caller owns the password text: edits go out through passwordModified, focus changes
         * through editingPassword, and clicks through continueClicked and infoClicked. Only UI
         * state is remembered here: visibility, focus, dialog and offset.
         */
        @JvmStatic
        @Composable
        fun PasswordField(
            password: String,
            passwordStrengthHint: PasswordStrength,
            continueEnabled: Boolean,
            passwordModified: (String) -> Unit,
            editingPassword: (Boolean) -> Unit,
            continueClicked: () -> Unit,
            infoClicked: () -> Unit
        ) {
            // Starts masked; the eye icon flips it and the visual transformation in the form
            // follows it.
            val passwordVisible = remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current
            val focusRequester = FocusRequester()
            // Strength picks the field's accent colour. Tip and any other value fall back to the
            // same colour resource that tints the eye icon.
            val strengthColor = when (passwordStrengthHint) {
                PasswordStrength.Strong -> colorResource(2131099812)
                PasswordStrength.Moderate -> colorResource(2131099961)
                PasswordStrength.Weak -> colorResource(2131099810)
                else -> colorResource(2131099711)
            }
            // Remembered so the background click modifier keeps one interaction source across
            // recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // One scroll state is shared by the container, both focus and layout listeners and the
            // focus observer, so all of them move the same content.
            val scrollState = rememberScrollState()
            // Tied to this composition, so scrolls launched from the listeners are cancelled when
            // it leaves.
            val coroutineScope = rememberCoroutineScope()
            // Pixel offset of the spacer below the strength text, written by CoordinateListener
            // and read by the focus scroll; 0f until the first layout pass.
            val positionY = remember { mutableStateOf(0f) }
            // Set by the info link after infoClicked runs, cleared by the dialog's dismiss lambda.
            val showInfoDialog = remember { mutableStateOf(false) }
            // Mirrors the text field's focus; CoordinateListener scrolls only while it is true.
            val passwordFocused = remember { mutableStateOf(false) }
            // Keeps the input in view while it has focus
            if (passwordFocused.value) {
                EventsMigration.observeScrollState(scrollState, positionY.value.roundToInt())
            }
            // The form scrolls; its main button stays below it (ScrollableContent, the first commit's layout, called
            // with its content as the composable lambdas the Java composable takes).
            val footer: @Composable () -> Unit = {
                val text = stringResource(2131952475)
                ForegroundServiceContent.ForegroundServiceContent(
                    ClearFocusDismissAction(focusManager, continueClicked),
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = dimensionResource(2131165298))
                        .testTag("continue_button"),
                    continueEnabled,
                    text, currentComposer, 0, 0
                )
            }
            // Order matters for scrolling: the spacer comes after the field and the strength
            // caption, so the recorded offset is the bottom of that block.
            val form: @Composable () -> Unit = {
                Text(
                    text = stringResource(2131952480),
                    modifier = Modifier.padding(top = dimensionResource(2131165298)),
                    style = MaterialTheme.typography.h6
                )
                Text(
                    text = stringResource(2131952479),
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(2131165298)),
                    style = MaterialTheme.typography.subtitle1
                )
                TextLink(
                    stringResource(2131952557),
                    onClick = remember(infoClicked, showInfoDialog) { ConfirmAction(infoClicked, showInfoDialog) }
                )
                val visualTransformation =
                    if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                val keyboardActions = KeyboardActions(
                    onDone = remember(continueEnabled, continueClicked) {
                        // Done calls continueClicked only when continueEnabled is true. The flag
                        // is captured by value, so both keys rebuild the handler when either one
                        // changes.
                        VisibilityListener(continueEnabled, continueClicked)
                    }
                )
                val colors = TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = strengthColor,
                    focusedLabelColor = strengthColor
                )
                val fieldModifier = Modifier.focusRequester(focusRequester)
                    .fillMaxWidth()
                    .padding(top = dimensionResource(2131165298))
                    .onFocusChanged(FocusListener(editingPassword, coroutineScope, passwordFocused, scrollState, positionY))
                    .testTag("input_text_field")
                TextField(
                    value = password,
                    onValueChange = remember(passwordModified) { TextChangeListener(passwordModified) },
                    modifier = fieldModifier,
                    label = { Text(stringResource(R.string.master_password_label)) },
                    trailingIcon = { EyeIconBuilder(passwordVisible) },
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    colors = colors
                )
                PasswordStrengthIndicator(passwordStrengthHint, strengthColor)
                Spacer(
                    Modifier.onGloballyPositioned(
                        CoordinateListener(coroutineScope, passwordFocused, positionY, scrollState)
                    )
                )
            }
            // Tapping where this modifier applies clears focus with no indication. That sets
            // passwordFocused to false, which stops CoordinateListener from scrolling.
            ScrollableContent.content(
                scrollState,
                Modifier.clickable(interactionSource = interactionSource, indication = null) {
                    focusManager.clearFocus(false)
                },
                null, true, null,
                composableLambda(currentComposer, 1517330001, true, footer) as (Composer, Int) -> Unit,
                composableLambda(currentComposer, 1517330002, true, form) as (Composer, Int) -> Unit,
                currentComposer, 0, 28
            )
            // Read on every composition, so setting showInfoDialog true from the link or false
            // from the dismiss lambda shows or hides the dialog on the next pass.
            val dialogVisible = showInfoDialog.value
            val title = stringResource(2131952557)
            val message = stringResource(2131952556)
            val button = stringResource(2131952545)
            InfoDialog(
                dialogVisible,
                2131231216,
                title,
                message,
                button,
                remember(showInfoDialog) { { showInfoDialog.value = false } }
            )
        }

        /**
         * Shows a caption naming the strength in the given colour. A value other than Strong,
         * Moderate, Weak or Tip yields null and draws nothing, so no empty caption takes space.
         */
        @JvmStatic
        @Composable
        fun PasswordStrengthIndicator(
            strengthHint: PasswordStrength,
            color: Color
        ) {
            val textRes = when (strengthHint) {
                PasswordStrength.Strong -> 2131952560
                PasswordStrength.Moderate -> 2131952559
                PasswordStrength.Weak -> 2131952562
                PasswordStrength.Tip -> 2131952561
                else -> null
            }
            if (textRes != null) {
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier.padding(horizontal = dimensionResource(2131165298), vertical = 0.dp),
                    color = color,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
