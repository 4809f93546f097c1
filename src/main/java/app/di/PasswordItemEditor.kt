/*
 * Builds the Jetpack Compose screens for editing a stored entry, either as a password login or as
 * a credit card, as a column of labelled text fields. Each form keeps its reveal flags and its
 * focus requesters, then hands one EntryTextField per field to the scrolling container
 * EntryFields. Every keystroke goes out through onValueChange tagged with an EntryField value, so
 * the caller owns the entry data and recomposes the form with new values. Focus moves down a fixed
 * chain of requesters, and the last field ends it with Done. The enclosing class also maps a Play
 * services Status to an exception, and Buttons shows the discard-changes dialog.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.common.internal.ApiExceptionUtil
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Password item editor. Composable screens that edit one entry.
 */
class PasswordItemEditor : StatusExceptionMapper {

    /**
     * Hands the Status to Play services' ApiExceptionUtil.fromStatus, which builds the
     * ApiException for it, so this class can serve wherever a StatusExceptionMapper is expected.
     */
    override fun getException(status: Status): Exception = ApiExceptionUtil.fromStatus(status)

    /**
     * Holds every composable as a companion member, so callers reach them as
     * PasswordItemEditor.EntryFields and so on without creating an instance.
     */
    companion object {

        // Password-login form with five fields chained for focus in this order: service, username,
        // password, URL, notes. A null field in entry.data shows as an empty string, and each edit
        // comes back through onValueChange with the matching EntryField.
        @Composable
        fun EntryFields(
            entry: AutofillEntry,
            isEditing: Boolean,
            passwordStrength: Strength?,
            onIconEdit: () -> Unit,
            onGeneratePassword: () -> Unit,
            onValueChange: (EntryField, String) -> Unit,
        ) {
            // Starts false, so the password is masked on first display; remember keeps the choice
            // across recompositions but not when the composable leaves the tree.
            val revealPassword = remember { mutableStateOf(false) }
            val scrollState = rememberScrollState()
            // createRefs yields a fresh FocusRequester for each destructured name, giving five
            // distinct requesters that are wired as each field's own requester and its
            // predecessor's next one.
            val (serviceFocus, usernameFocus, passwordFocus, urlFocus, notesFocus) = FocusRequester.createRefs()
            // Calls the container overload; both lambda arguments, the available height and a
            // Modifier, go unused here.
            EntryFields(scrollState = scrollState) { _, _ ->
                EntryTextField(
                    leadingContent = { EntryIcon(entry = entry, onIconEdit = onIconEdit) },
                    label = 2131952530,
                    value = entry.data.service ?: "",
                    isRequired = true,
                    showRequiredHint = isEditing,
                    focusRequester = serviceFocus,
                    nextFocusRequester = usernameFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Service, text) }
                    },
                )
                // Not required, so it gets no asterisk or hint even while editing.
                EntryTextField(
                    icon = 2131231095,
                    label = 2131952531,
                    value = entry.data.username ?: "",
                    focusRequester = usernameFocus,
                    nextFocusRequester = passwordFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Username, text) }
                    },
                )
                // Picks the colour for the focused underline and label; a null strength, or any
                // value besides the three named ones, falls to the last branch. The mapping
                // matches the one in Strength, so the underline and the strength caption agree.
                val strengthColor = when (passwordStrength) {
                    Strength.Strong -> colorResource(2131099812)
                    Strength.Moderate -> colorResource(2131099961)
                    Strength.Weak -> colorResource(2131099810)
                    else -> colorResource(2131099711)
                }
                // The end corners are squared so the field meets the generate-password button laid
                // beside it by EntryTextField's custom layout. The strength caption goes below
                // through bottomContent, and the eye icon flips revealPassword through
                // onVisibilityChanged.
                EntryTextField(
                    icon = 2131231100,
                    label = 2131952528,
                    value = entry.data.password ?: "",
                    isVisible = revealPassword.value,
                    keyboardType = KeyboardType.Password,
                    colors = TextFieldDefaults.textFieldColors(
                        focusedIndicatorColor = strengthColor,
                        focusedLabelColor = strengthColor,
                    ),
                    shape = MaterialTheme.shapes.small.copy(topEnd = ZeroCornerSize, bottomEnd = ZeroCornerSize),
                    trailingContent = { modifier ->
                        GeneratePasswordButton(onGeneratePassword = onGeneratePassword, modifier = modifier)
                    },
                    bottomContent = { Strength(passwordStrength) },
                    focusRequester = passwordFocus,
                    nextFocusRequester = urlFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Password, text) }
                    },
                    onVisibilityChanged = remember(revealPassword) {
                        { visible: Boolean -> revealPassword.value = visible }
                    },
                )
                // URL field, plain text keyboard; Next moves focus on to notes.
                EntryTextField(
                    icon = 2131231040,
                    label = 2131952532,
                    value = entry.data.url ?: "",
                    focusRequester = urlFocus,
                    nextFocusRequester = notesFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Url, text) }
                    },
                )
                // Last in the chain: a null nextFocusRequester makes EntryTextField pick
                // ImeAction.Done, which clears focus instead of moving it.
                EntryTextField(
                    icon = 2131230935,
                    label = 2131952527,
                    value = entry.data.notes ?: "",
                    focusRequester = notesFocus,
                    nextFocusRequester = null,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Notes, text) }
                    },
                )
            }
        }

        // Draws a caption naming the given strength; an explicit color overrides the
        // strength-based colour, while the text always follows strength.
        @Composable
        fun Strength(
            strength: Strength?,
            color: Color? = null,
            textStyle: TextStyle = MaterialTheme.typography.caption,
            modifier: Modifier = Modifier,
        ) {
            // Elvis operator: the when runs only when color is null.
            val textColor = color ?: when (strength) {
                Strength.Strong -> colorResource(2131099812)
                Strength.Moderate -> colorResource(2131099961)
                Strength.Weak -> colorResource(2131099810)
                else -> colorResource(2131099711)
            }

            // For null or any other value the text is empty, so the Text still takes space but
            // shows nothing.
            val text = when (strength) {
                Strength.Strong -> stringResource(2131952588)
                Strength.Moderate -> stringResource(2131952587)
                Strength.Weak -> stringResource(2131952592)
                else -> ""
            }
            // modifier and textStyle pass straight through, letting callers place and size the
            // caption.
            Text(
                text = text,
                modifier = modifier,
                color = textColor,
                style = textStyle,
            )
        }

        // Credit-card form with eight fields chained for focus: service, holder, number, PIN-style
        // password, expiry, CVV, URL, notes. Unlike the password form it has no strength colouring
        // or generate button.
        @Composable
        fun CreditCardEntryFields(
            entry: AutofillEntry,
            isEditing: Boolean,
            onIconEdit: () -> Unit,
            onValueChange: (EntryField, String) -> Unit,
        ) {
            // The three reveal flags are independent, so showing the card number leaves the
            // password and CVV masked.
            val revealNumber = remember { mutableStateOf(false) }
            val revealPassword = remember { mutableStateOf(false) }
            val revealCvv = remember { mutableStateOf(false) }
            val scrollState = rememberScrollState()
            // Eight requesters, one per field, in the same order as the focus chain below.
            val (
                serviceFocus,
                usernameFocus,
                numberFocus,
                passwordFocus,
                expiryFocus,
                cvvFocus,
                urlFocus,
                notesFocus,
            ) = FocusRequester.createRefs()
            // Same container as the password form; its height and modifier arguments are ignored.
            EntryFields(scrollState = scrollState) { _, _ ->
                EntryTextField(
                    leadingContent = { EntryIcon(entry = entry, onIconEdit = onIconEdit) },
                    label = 2131952530,
                    value = entry.data.service ?: "",
                    isRequired = true,
                    showRequiredHint = isEditing,
                    focusRequester = serviceFocus,
                    nextFocusRequester = usernameFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Service, text) }
                    },
                )
                // Same username data as the password form, shown under a different label resource.
                EntryTextField(
                    icon = 2131231095,
                    label = 2131952523,
                    value = entry.data.username ?: "",
                    focusRequester = usernameFocus,
                    nextFocusRequester = numberFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Username, text) }
                    },
                )
                // Masked by default and numeric-only through KeyboardType.NumberPassword; the eye
                // icon toggles revealNumber.
                EntryTextField(
                    icon = 2131231098,
                    label = 2131952524,
                    value = entry.data.creditNumber ?: "",
                    isVisible = revealNumber.value,
                    keyboardType = KeyboardType.NumberPassword,
                    focusRequester = numberFocus,
                    nextFocusRequester = passwordFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.CreditNumber, text) }
                    },
                    onVisibilityChanged = remember(revealNumber) {
                        { visible: Boolean -> revealNumber.value = visible }
                    },
                )
                // Stored in entry.data.password like the login password, but with a numeric
                // keyboard and no strength feedback.
                EntryTextField(
                    icon = 2131231100,
                    label = 2131952525,
                    value = entry.data.password ?: "",
                    isVisible = revealPassword.value,
                    keyboardType = KeyboardType.NumberPassword,
                    focusRequester = passwordFocus,
                    nextFocusRequester = expiryFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Password, text) }
                    },
                    onVisibilityChanged = remember(revealPassword) {
                        { visible: Boolean -> revealPassword.value = visible }
                    },
                )
                // Always visible with a text keyboard, so nothing restricts its format here; edits
                // are tagged EntryField.CardDate.
                EntryTextField(
                    icon = 2131230929,
                    label = 2131952522,
                    value = entry.data.creditExpiry ?: "",
                    focusRequester = expiryFocus,
                    nextFocusRequester = cvvFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.CardDate, text) }
                    },
                )
                // Masked numeric field toggled by its own revealCvv flag; Next moves on to the URL
                // field.
                EntryTextField(
                    icon = 2131231096,
                    label = 2131952526,
                    value = entry.data.creditCvv ?: "",
                    isVisible = revealCvv.value,
                    keyboardType = KeyboardType.NumberPassword,
                    focusRequester = cvvFocus,
                    nextFocusRequester = urlFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.CardCvv, text) }
                    },
                    onVisibilityChanged = remember(revealCvv) {
                        { visible: Boolean -> revealCvv.value = visible }
                    },
                )
                // Same URL field as the password form.
                EntryTextField(
                    icon = 2131231040,
                    label = 2131952532,
                    value = entry.data.url ?: "",
                    focusRequester = urlFocus,
                    nextFocusRequester = notesFocus,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Url, text) }
                    },
                )
                // Final field: null next requester gives Done, which clears focus.
                EntryTextField(
                    icon = 2131230935,
                    label = 2131952527,
                    value = entry.data.notes ?: "",
                    focusRequester = notesFocus,
                    nextFocusRequester = null,
                    onValueChanged = remember(onValueChange) {
                        { text: String -> onValueChange(EntryField.Notes, text) }
                    },
                )
            }
        }

        // One labelled field row: an optional icon or leading slot, the TextField with an optional
        // trailing slot beside it, an optional required hint, and optional content underneath. A
        // required field shows an asterisk on its label only while it is empty and unfocused.
        // Focus changes scroll the whole row into view and are reported through onFocusChanged.
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun EntryTextField(
            icon: Int? = null,
            leadingContent: (@Composable () -> Unit)? = null,
            label: Int,
            value: String,
            isVisible: Boolean = true,
            isRequired: Boolean = false,
            showRequiredHint: Boolean = false,
            maxLines: Int = Int.MAX_VALUE,
            keyboardType: KeyboardType = KeyboardType.Text,
            colors: TextFieldColors? = null,
            shape: Shape? = null,
            trailingContent: (@Composable (Modifier) -> Unit)? = null,
            bottomContent: (@Composable () -> Unit)? = null,
            focusRequester: FocusRequester,
            nextFocusRequester: FocusRequester?,
            onValueChanged: (String) -> Unit,
            onVisibilityChanged: ((Boolean) -> Unit)? = null,
            onFocusChanged: ((Boolean) -> Unit)? = null,
        ) {
            // Mirrors the field's own focus, set in onFocusChanged; read by the label to decide on
            // the asterisk.
            val isFocused = remember { mutableStateOf(false) }
            // Scope tied to this composition, needed because bringIntoView is a suspend call
            // launched from a non-suspending callback.
            val coroutineScope = rememberCoroutineScope()
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            val focusManager = LocalFocusManager.current
            // No bottom padding, so rows stack with only top spacing; the requester sits on this
            // outer Column, so bringing it into view includes the hint and bottom content, not
            // just the text field.
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(2131165298),
                        top = dimensionResource(2131165298),
                        end = dimensionResource(2131165298),
                    )
                    .bringIntoViewRequester(bringIntoViewRequester)
            ) {
                Row {
                    // An icon id takes precedence: leadingContent is ignored whenever icon is
                    // given.
                    if (icon != null) {
                        FieldIcon(icon)
                    } else {
                        leadingContent?.invoke()
                    }
                    // The custom Layout below gives the text field whatever width the trailing
                    // content leaves.
                    Column {
                        // The text field takes the width left over by the trailing content.
                        Layout(
                            content = {
                                val visualTransformation =
                                    if (isVisible) VisualTransformation.None else PasswordVisualTransformation()
                                val imeAction = if (nextFocusRequester != null) ImeAction.Next else ImeAction.Done
                                val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)
                                val keyboardActions = KeyboardActions(
                                    onDone = { focusManager.clearFocus() },
                                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                                )
                                val fieldColors = colors ?: TextFieldDefaults.textFieldColors()
                                val visibilityIcon: (@Composable () -> Unit)? = if (onVisibilityChanged != null) {
                                    {
                                        // Clicking passes the negation of the current isVisible
                                        // up; the caller must feed the new value back through
                                        // isVisible, since this composable keeps no reveal state
                                        // of its own.
                                        Icon(
                                            painter = painterResource(if (isVisible) 2131231013 else 2131231125),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .clickable(
                                                    onClick = remember(onVisibilityChanged, isVisible) {
                                                        { onVisibilityChanged(!isVisible) }
                                                    }
                                                )
                                                .testTag("eye_icon"),
                                            tint = colorResource(2131099711),
                                        )
                                    }
                                } else {
                                    // Without onVisibilityChanged there is no eye icon, so a
                                    // masked field cannot be revealed from here.
                                    null
                                }
                                val fieldShape = shape ?: MaterialTheme.shapes.small
                                TextField(
                                    value = value,
                                    onValueChange = onValueChanged,
                                    modifier = Modifier
                                        .onFocusChanged { focusState ->
                                            isFocused.value = focusState.isFocused
                                            // Reports every focus change, gains and losses alike,
                                            // before the scroll request.
                                            onFocusChanged?.invoke(focusState.isFocused)
                                            if (isFocused.value) {
                                                // Only gaining focus scrolls; losing focus leaves
                                                // the scroll position alone.
                                                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                                            }
                                        }
                                        .focusOrder(focusRequester) {
                                            // Only when a next requester exists is it set as the
                                            // Down target; the onNext action's moveFocus(Down)
                                            // relies on this link.
                                            if (nextFocusRequester != null) {
                                                down = nextFocusRequester
                                            }
                                        }
                                        .layoutId("textFieldId")
                                        .testTag("pw_cc_entry_fields"),
                                    label = {
                                        val labelText = stringResource(label)
                                        Text(
                                            if (isRequired && !isFocused.value && value.isEmpty()) "$labelText*"
                                            else labelText
                                        )
                                    },
                                    trailingIcon = visibilityIcon,
                                    visualTransformation = visualTransformation,
                                    keyboardOptions = keyboardOptions,
                                    keyboardActions = keyboardActions,
                                    maxLines = maxLines,
                                    shape = fieldShape,
                                    colors = fieldColors,
                                )
                                trailingContent?.invoke(Modifier.padding(top = 8.dp).layoutId("trailingId"))
                            },
                            modifier = Modifier.fillMaxSize(),
                        ) { measurables, constraints ->
                            val textField = measurables.first { it.layoutId == "textFieldId" }
                            // The trailing slot is optional; the text field is always emitted with
                            // its id, so first above cannot fail to find it.
                            val trailing = measurables.firstOrNull { it.layoutId == "trailingId" }
                            // Width the trailing content wants at the full available height; 0
                            // when there is none.
                            val trailingWidth = trailing?.maxIntrinsicWidth(constraints.maxHeight) ?: 0
                            // Example: maxWidth 1000px and trailing 150px give 850px for the
                            // field.
                            var textFieldWidth = constraints.maxWidth - trailingWidth
                            if (trailingWidth > 0) {
                                // The field then grows by 1dp, for instance to 853px at density 3,
                                // so it overlaps the trailing content placed at 850px by that
                                // amount; with no trailing content the field keeps the full width.
                                textFieldWidth += 1.dp.toPx().roundToInt()
                            }
                            // Width is pinned exactly while height stays free within the incoming
                            // constraints, so the field decides the row height.
                            val textFieldPlaceable = textField.measure(
                                constraints.copy(minWidth = textFieldWidth, maxWidth = textFieldWidth)
                            )
                            // Trailing content is forced to exactly its intrinsic width and to the
                            // field's height.
                            val trailingPlaceable = trailing?.measure(
                                Constraints(
                                    trailingWidth,
                                    trailingWidth,
                                    textFieldPlaceable.height,
                                    textFieldPlaceable.height,
                                )
                            )
                            // The row always takes the full maxWidth, whether or not a trailing
                            // slot exists.
                            val width = constraints.maxWidth
                            layout(width, textFieldPlaceable.height) {
                                textFieldPlaceable.placeRelative(0, 0)
                                // Right-aligned at width minus trailingWidth, drawn after the
                                // field so it sits on top of the overlap.
                                trailingPlaceable?.placeRelative(width - trailingWidth, 0)
                            }
                        }
                        // Shown under the field only when the caller asks, independent of whether
                        // the field is empty or focused; the leading "*" matches the label's
                        // asterisk.
                        if (showRequiredHint) {
                            Text(
                                text = "*" + stringResource(2131952614),
                                modifier = Modifier
                                    .padding(start = dimensionResource(2131165298))
                                    .testTag("required_field"),
                                style = MaterialTheme.typography.caption,
                            )
                        }
                    }
                }
                if (bottomContent != null) {
                    // Bottom content is indented by a fixed 56dp, not by the measured width of the
                    // icon or leading slot.
                    Box(modifier = Modifier.padding(start = 56.dp)) {
                        bottomContent()
                    }
                }
            }
        }

        // Decorative icon, hence no content description, with end padding equal to the row padding
        // so the field starts a fixed gap after it.
        @Composable
        fun FieldIcon(
            icon: Int,
            modifier: Modifier = Modifier,
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = modifier.padding(end = dimensionResource(2131165298)),
                tint = colorResource(2131099696),
            )
        }

        // Shared scrolling container for both forms: a full-width background that clears focus
        // when tapped, a tinted layer behind, and a vertically scrolling Column that runs
        // fieldItems. The available height and a plain Modifier are passed to fieldItems.
        @Composable
        fun EntryFields(
            scrollState: ScrollState,
            fieldItems: @Composable (
                maxHeight: Dp,
                modifier: Modifier,
            ) -> Unit
        ) {
            // Taken from the composition so the background tap can drop focus from whichever field
            // holds it.
            val focusManager = LocalFocusManager.current
            // Own interaction source with indication null below, so tapping the background shows
            // no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Tapping outside of the fields drops the focus.
            BoxWithConstraints(
                modifier = Modifier
                    .background(colorResource(2131099805))
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { focusManager.clearFocus() },
                contentAlignment = Alignment.TopCenter,
            ) {
                // maxHeight from BoxWithConstraints, forwarded to fieldItems for callers that size
                // against it.
                val height = maxHeight
                // Drawn first, so it lies behind the scrolling Column; it holds the same minimum
                // height as the Column but does not scroll.
                Box(
                    modifier = Modifier
                        .background(colorResource(2131099962))
                        .defaultMinSize(minHeight = dimensionResource(2131165393))
                        .fillMaxWidth()
                )
                // Scroll state comes from the caller so it survives recomposition; fields scroll
                // inside this Column, and EntryTextField's bring-into-view requests act on it.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .defaultMinSize(minHeight = dimensionResource(2131165393))
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Passes a bare Modifier, so nothing from the container is applied to the
                    // items.
                    fieldItems(height, Modifier)
                }
            }
        }

        // Discard-changes dialog: a tap outside or the back button, and the keep-editing button,
        // all call onDismissed; only the discard button calls onDiscardClicked. Each lambda is
        // remembered against its callback, so a new callback gives a new handler.
        @Composable
        fun Buttons(
            onDismissed: () -> Unit,
            onDiscardClicked: () -> Unit
        ) {
            // The dialog stays up only while a caller keeps composing Buttons; neither callback
            // hides it on its own.
            AlertDialog(
                onDismissRequest = remember(onDismissed) { { onDismissed() } },
                confirmButton = {
                    TextButton(onClick = remember(onDismissed) { { onDismissed() } }) {
                        // Confirm slot, holding the keep_editing string, leads to the same handler
                        // as dismissing the dialog.
                        Text(stringResource(R.string.keep_editing))
                    }
                },
                dismissButton = {
                    TextButton(onClick = remember(onDiscardClicked) { { onDiscardClicked() } }) {
                        // Dismiss slot, holding the discard string, is the one path that reports
                        // discarding.
                        Text(stringResource(R.string.discard))
                    }
                },
                title = { Text(stringResource(R.string.discard_changes_title)) },
                text = { Text(stringResource(R.string.discard_changes_message)) },
            )
        }
    }
}
