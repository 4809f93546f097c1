package app.di

import android.util.Base64
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.LinkedList
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.di.ji
import app.di.kg

    @Composable
    fun PasswordDialog(
        password: String,
        passwordValid: Boolean?,
        confirmEnabled: Boolean,
        passwordAccepted: Boolean,
        showValidation: Boolean,
        passwordExists: Boolean,
        passwordModified: (String) -> Unit,
        editingPassword: (Boolean) -> Unit,
        confirmClicked: () -> Unit,
        showIncompleteDialog: Boolean,
        incompleteDialogPasswordButtonClicked: () -> Unit,
        incompleteDialogCancelButtonClicked: () -> Unit,
        incompleteDialogOnDismiss: () -> Unit,
        incompleteDialogAlternate: Boolean,
        errorCategory: ErrorCategory?,
        errorOnTryAgain: () -> Unit,
        errorOnDismiss: () -> Unit,
    ) {
        val passwordVisible = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        // This requester is created fresh on each recomposition rather than remembered.
        val focusRequester = FocusRequester()

        // A null validity counts as not invalid, so the neutral color is used until a check
        // reports false.
        val validationColor = if (passwordValid == false) {
            colorResource(2131099810)
        } else {
            colorResource(2131099711)
        }

        // With no validation result yet, only the focused colors are overridden, so an
        // unfocused field keeps default colors; once a result exists both states show the
        // validation color.
        val textFieldColors = if (passwordValid != null) {
            TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = validationColor,
                unfocusedBorderColor = validationColor,
                focusedLabelColor = validationColor,
                unfocusedLabelColor = validationColor,
            )
        } else {
            TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = validationColor,
                focusedLabelColor = validationColor,
            )
        }

        val interactionSource = remember { MutableInteractionSource() }
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        val spacerPosition = remember { mutableStateOf(0f) }
        val fieldFocused = remember { mutableStateOf(false) }

        // While the field has focus, every recomposition keeps the content scrolled to the
        // spacer's recorded offset, so later layout changes such as the validation text
        // appearing do not hide the field.
        if (fieldFocused.value) {
            ScrollToPosition(scrollState, spacerPosition.value.roundToInt())
        }

        ScrollableScreen(
            scrollState,
            Modifier.clickable(interactionSource = interactionSource, indication = null) {
                focusManager.clearFocus()
            },
            bottomBar = {
                PrimaryButton(
                    {
                        // Focus is cleared before confirming so editingPassword(false) is
                        // reported ahead of the confirm callback.
                        focusManager.clearFocus()
                        confirmClicked()
                    },
                    Modifier.fillMaxWidth().padding(vertical = dimensionResource(2131165298)),
                    confirmEnabled,
                    stringResource(2131952469),
                )
            },
        ) {
            Text(
                stringResource(if (passwordExists) 2131952518 else 2131952517),
                Modifier.padding(top = dimensionResource(2131165298)),
                style = MaterialTheme.typography.getDefaultImpl,
            )
            Text(
                stringResource(if (passwordExists) 2131952649 else 2131952511),
                Modifier.padding(vertical = dimensionResource(2131165298)),
                style = MaterialTheme.typography.notify,
            )
            // The hint is shown only when creating a password, not when one already exists.
            if (!passwordExists) {
                HintText(2131952516)
            }

            OutlinedTextField(
                value = password,
                onValueChange = { passwordModified(it) },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth()
                    .padding(top = dimensionResource(2131165298))
                    .onFocusChanged { focusState ->
                        fieldFocused.value = focusState.isFocused
                        editingPassword(focusState.isFocused)
                        if (focusState.isFocused) {
                            coroutineScope.launch {
                                // Focusing animates the scroll to the spacer offset so the
                                // field and the text below it are brought into view.
                                scrollState.animateScrollTo(spacerPosition.value.roundToInt())
                            }
                        }
                    }
                    .testTag("input_text_field"),
                label = PasswordFieldLabels.label,
                trailingIcon = {
                    Icon(
                        painterResource(if (passwordVisible.value) 2131231013 else 2131231125),
                        null,
                        Modifier.clickable { passwordVisible.value = !passwordVisible.value },
                        tint = colorResource(2131099711),
                    )
                },
                visualTransformation = if (passwordVisible.value) {
                    VisualTransformation.None
                } else {
                    // The password is masked unless the trailing icon toggled visibility on.
                    PasswordMaskTransformation()
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { confirmClicked() }),
                colors = textFieldColors,
            )

            // The validation message appears only when validation display is requested and the
            // password has not been accepted.
            if (!passwordAccepted && showValidation) {
                Text(
                    stringResource(2131952515),
                    Modifier.padding(horizontal = dimensionResource(2131165298)),
                    color = validationColor,
                    style = MaterialTheme.typography.setServiceForeground,
                )
            }

            // Records where the content ends so focusing the field can scroll it into view.
            Spacer(
                Modifier.onGloballyPositioned { coordinates ->
                    spacerPosition.value = coordinates.positionInParent().y
                }
            )
        }

        // The incomplete-setup dialog is drawn over the screen only when showIncompleteDialog
        // is true.
        PasswordButtons(
            showIncompleteDialog,
            incompleteDialogAlternate,
            { incompleteDialogPasswordButtonClicked() },
            { incompleteDialogCancelButtonClicked() },
            { incompleteDialogOnDismiss() },
        )

        // The error content is shown only for a non-null category and sits over the other
        // content.
        if (errorCategory != null) {
            ErrorContent(
                errorCategory,
                onTryAgain = { errorOnTryAgain() },
                onDismiss = { errorOnDismiss() },
            )
        }
    }

    @Composable
    fun PasswordButtons(
        enabled: Boolean,
        alternateText: Boolean,
        passwordButtonClicked: () -> Unit,
        cancelClicked: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val scrollState = rememberScrollState()

        // Nothing is composed when disabled, so the dialog is removed entirely rather than
        // hidden.
        if (enabled) {
            Dialog(onDismissRequest = { onDismiss() }) {
                Box(
                    Modifier.fillMaxHeight()
                        .fillMaxWidth()
                        .clickable(interactionSource = interactionSource, indication = null) { onDismiss() },
                    contentAlignment = Alignment.Center,
                ) {
                    Surface(
                        modifier = (
                            ji.setServiceForeground(
                                kg.cancel(
                                    Modifier.padding(dimensionResource(2131165298)),
                                    0.dp,
                                    dimensionResource(2131165393),
                                    1,
                                ),
                                IntrinsicSize.Max,
                            ).clickable(interactionSource = interactionSource, indication = null) {}
                        ).wrapContentHeight(),
                        shape = RoundedCornerShape(dimensionResource(2131165385)),
                        color = colorResource(2131099962),
                    ) {
                        Column(
                            ji.IActivityManager(Modifier, IntrinsicSize.Max).fillMaxHeight()
                                .padding(dimensionResource(2131165298))
                        ) {
                            // The text takes the remaining height and scrolls, so long
                            // messages never push the two buttons off the card.
                            Column(Modifier.verticalScroll(scrollState).weight(1f)) {
                                Text(
                                    stringResource(2131952514),
                                    style = MaterialTheme.typography.getDefaultImpl,
                                )
                                // alternateText switches both this message and the cancel
                                // button label.
                                Text(
                                    if (alternateText) stringResource(2131952513) else stringResource(2131952512),
                                    Modifier.padding(vertical = dimensionResource(2131165298)),
                                    style = MaterialTheme.typography.notify,
                                )
                            }

                            PrimaryButton(
                                onClick = { passwordButtonClicked() },
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(2131952500),
                            )

                            TextButton(
                                onClick = { cancelClicked() },
                                modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(2131165298)),
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = MaterialTheme.colors.`INotificationSideChannel$Stub$Proxy`
                                ),
                            ) {
                                Text(stringResource(if (alternateText) 2131952455 else 2131952493))
                            }
                        }
                    }
                }
            }
        }
    }
