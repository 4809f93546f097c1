/*
 * Renders the autofill entry screen with Jetpack Compose. EntryScreen shows a searchable entry
 * list or, when hasEntries is false, an empty-state screen with an add button. These composables
 * hold no data of their own: they read the values they are passed and report taps, text edits and
 * focus changes through the lambdas. In the list layout, the search row, the count bar and the
 * lazy list share one LazyListState and one focus manager. As a result, a search edit scrolls the
 * list back to the top, and tapping a row or empty space clears focus. A recovery-code card driven
 * by RecoveryCodeState can appear above either layout. Separate composables show a confirm dialog,
 * a connection error dialog and a password or credit-card chooser.
 */
package app.di

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

/**
 * Routes the caller's values to one of two layouts and holds no state itself. Only hasEntries
 * picks the layout. If hasEntries is true and entryList is empty, the list layout still shows, so
 * the search field stays on screen with no rows under it.
 */
@Composable
fun EntryScreen(
    hasEntries: Boolean,
    entryList: List<AutofillEntry>,
    entryCount: Int,
    searchText: String,
    smartTask: RecoveryCodeState?,
    addClicked: () -> Unit,
    showClearButton: Boolean,
    showCountBar: Boolean,
    searchFocused: () -> Unit,
    searchModified: (String) -> Unit,
    clearClicked: () -> Unit,
    entryClicked: (AutofillEntry) -> Unit,
    copyClicked: (AutofillEntry) -> Unit,
    smartTaskClicked: (RecoveryCodeState?) -> Unit
) {
    if (hasEntries) {
        EntryListContent(
            entryList,
            entryCount,
            searchText,
            smartTask,
            addClicked,
            showCountBar,
            showClearButton,
            searchFocused,
            searchModified,
            clearClicked,
            entryClicked,
            copyClicked,
            smartTaskClicked
        )
    } else {
        ActionButtonsContent(smartTask, addClicked, smartTaskClicked)
    }
}

/**
 * Empty-state layout: the recovery card, a banner image, a title, a description and the add
 * button. They sit in a vertically scrolling column, so the content can still be reached when it
 * is taller than the space available.
 */
@Composable
fun ActionButtonsContent(
    smartTask: RecoveryCodeState?,
    addClicked: () -> Unit,
    smartTaskClicked: (RecoveryCodeState?) -> Unit
) {
    Box(contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SmartTaskCard(smartTask, smartTaskClicked)
            Box(contentAlignment = Alignment.Center) {
                // This strip is pinned to the top of the Box and is only 76dp tall. The Box's
                // height comes from the padded image, so the image covers the strip and extends
                // below it.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(76.dp)
                        .align(Alignment.TopCenter)
                        .background(colorResource(2131099933))
                )
                Image(
                    painterResource(2131231085),
                    null,
                    Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(2131165384))
                )
            }
            Text(
                text = stringResource(2131952591),
                modifier = Modifier.padding(horizontal = dimensionResource(2131165298), vertical = 0.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = stringResource(2131952590),
                modifier = Modifier.padding(dimensionResource(2131165298)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
            AddButton(
                Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(2131165384)),
                addClicked
            )
        }
    }
}

/**
 * Shows the dialog only while isConfirmed is exactly true; both null and false render nothing. The
 * dialog never hides itself. It stays up until the caller changes isConfirmed, even after
 * onConfirm or onDismiss runs. Back press, a tap outside and Cancel all route to onDismiss, and OK
 * routes to onConfirm.
 */
@Composable
fun ConfirmDialog(
    isConfirmed: Boolean?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    if (isConfirmed == true) {
        // Both flags are true, so a back press or a tap outside calls onDismissRequest, which
        // forwards to onDismiss.
        val properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        AlertDialog(
            onDismissRequest = { onDismiss() },
            buttons = {
                Box(
                    Modifier
                        .background(colorResource(2131099962))
                        .padding(horizontal = dimensionResource(2131165298), vertical = 0.dp)
                ) {
                    DialogButtonRow(modifier = Modifier.background(colorResource(2131099962))) {
                        TextButton(onClick = onDismiss) {
                            Text(stringResource(android.R.string.cancel))
                        }
                        TextButton(onClick = onConfirm) {
                            Text(stringResource(android.R.string.ok))
                        }
                    }
                }
            },
            title = EntryScreenSlots.dialogTitle,
            text = EntryScreenSlots.dialogText,
            shape = shape,
            properties = properties
        )
    }
}

/**
 * List layout, stacked top to bottom: recovery card, search row, optional count bar, then the lazy
 * list of entries followed by a footer item.
 */
@Composable
fun EntryListContent(
    entryList: List<AutofillEntry>,
    entryCount: Int,
    searchText: String,
    smartTask: RecoveryCodeState?,
    addClicked: () -> Unit,
    showCountBar: Boolean,
    showClearButton: Boolean,
    searchFocused: () -> Unit,
    searchModified: (String) -> Unit,
    clearClicked: () -> Unit,
    entryClicked: (AutofillEntry) -> Unit,
    copyClicked: (AutofillEntry) -> Unit,
    smartTaskClicked: (RecoveryCodeState?) -> Unit
) {
    // The focus manager is read once here and is used by the outside-tap handler, the IME Done
    // action and each row tap to drop focus from the search field.
    val focusManager = LocalFocusManager.current
    // Passed to SearchRow, which attaches it to the text field's modifier.
    val focusRequester = FocusRequester()
    // Used by the column's click handler, which has no indication, so tapping empty space clears
    // focus without showing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The list, the isScrolled flag and the search callback all use this one state. That is what
    // lets a search edit scroll the visible list.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Set to the title of the tapped entry in the row click handler below.
    val selectedEntry = remember { mutableStateOf("") }

    // Tapping outside the search field drops its focus
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) { focusManager.clearFocus() }
            .background(colorResource(2131099805)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // derivedStateOf makes readers recompose only when the Boolean flips, not on every
        // scrolled pixel. For example, index 0 with offset 0 gives false, index 0 with offset 15
        // gives true, and index 3 gives true at any offset.
        val isScrolled by remember {
            derivedStateOf {
                listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
            }
        }
        SmartTaskCard(smartTask, smartTaskClicked)

        // Forwards the new text, then scrolls to the first item. scrollToItem is a suspend
        // function, so it is launched on the scope remembered for this composable. The trailing
        // Unit makes the lambda return Unit instead of the Job from launch, which matches
        // SearchRow's (String) -> Unit parameter.
        val searchCallback = { text: String ->
            searchModified(text)
            scope.launch { listState.scrollToItem(0) }
            Unit
        }

        // Used for the keyboard's Done action. It only drops focus and leaves the text as it is,
        // unlike clearClicked, which the clear icon calls.
        val clearCallback = {
            focusManager.clearFocus()
        }
        SearchRow(
            searchText, focusRequester, showClearButton, searchFocused,
            searchCallback, clearClicked, clearCallback
        )
        // The bar gets isScrolled so it raises its elevation only while list content has scrolled
        // beneath it.
        EntryCountBar(showCountBar, isScrolled, entryCount, addClicked)

        // The minimum height keeps the list area from collapsing when it has few or no rows.
        // fillMaxHeight lets it take the rest of the column.
        LazyColumn(
            modifier = Modifier
                .defaultMinSize(minHeight = dimensionResource(2131165393))
                .fillMaxHeight()
                .background(colorResource(2131099962)),
            state = listState
        ) {
            // Each row's key is entry.key, or the title when key is null. LazyColumn requires keys
            // to be unique among items, so two entries with a null key and the same title would
            // produce duplicate keys.
            items(entryList, key = { it.key ?: it.title }) { entry ->
                EntryItem(
                    entry,
                    {
                        // Focus is cleared before entryClicked runs, so the search field loses
                        // focus on any row tap. The title is also stored in selectedEntry.
                        focusManager.clearFocus()
                        selectedEntry.value = it.title
                        entryClicked(it)
                    },
                    copyClicked
                )
            }
            // The footer is a single extra item after the last entry, so it scrolls with the list
            // instead of staying fixed.
            item(content = EntryScreenSlots.listFooter)
        }
    }
}

/**
 * The caller's modifier sets the button's placement. ActionButtonsContent adds vertical padding,
 * and EntryCountBar pushes the button to the row's end. The rounded shape, the primary background
 * and the content supplied by EntryScreenSlots stay the same in both places.
 */
@Composable
fun AddButton(
    modifier: Modifier = Modifier,
    addClicked: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
    val shape = RoundedCornerShape(20.dp)
    Button(
        onClick = { addClicked() },
        modifier = modifier,
        shape = shape,
        colors = colors,
        content = EntryScreenSlots.addButtonContent
    )
}

/**
 * The field is controlled by the caller: it always shows searchText. Typed characters appear only
 * after the caller receives them through searchModified and passes the new text back in. The
 * placeholder, icon and clear button are drawn in decorationBox around the real input.
 */
@Composable
private fun SearchRow(
    searchText: String,
    focusRequester: FocusRequester,
    showClearButton: Boolean,
    searchFocused: () -> Unit,
    searchModified: (String) -> Unit,
    clearClicked: () -> Unit,
    clearCallback: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131099933))
            .padding(dimensionResource(2131165298))
            .padding(bottom = dimensionResource(2131165296)),
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = searchText,
            onValueChange = { value -> searchModified(value) },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .onFocusChanged {
                    // onFocusChanged fires on focus loss too, and possibly once at first
                    // composition. This check limits searchFocused to gaining focus.
                    if (it.isFocused) {
                        searchFocused()
                    }
                },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { clearCallback() }),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface, MaterialTheme.shapes.small)
                        .heightIn(min = 40.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(2131230936),
                        null,
                        Modifier
                            .padding(horizontal = 12.dp, vertical = 0.dp)
                            .testTag("search_icon"),
                        tint = MaterialTheme.colors.primary
                    )
                    Box(Modifier.weight(1f)) {
                        // The placeholder shows only while the text is empty. It is drawn in the
                        // same Box before innerTextField, so the input sits on top of it and keeps
                        // receiving taps.
                        if (searchText.isEmpty()) {
                            Text(
                                text = stringResource(2131952624),
                                style = LocalTextStyle.current.copy(
                                    color = colorResource(2131099794),
                                    fontSize = MaterialTheme.typography.subtitle1.fontSize
                                )
                            )
                        }
                        // BasicTextField's decorationBox must call innerTextField exactly once, or
                        // no editable text is shown.
                        innerTextField()
                    }
                    // The caller decides whether the clear icon shows through showClearButton. It
                    // does not depend on whether searchText is empty.
                    if (showClearButton) {
                        Icon(
                            Icons.Default.Clear,
                            null,
                            Modifier
                                .clickable { clearClicked() }
                                .padding(horizontal = 12.dp, vertical = 0.dp)
                                .testTag("clear_search_field"),
                            tint = MaterialTheme.colors.primary
                        )
                    }
                }
            }
        )
    }
}

/**
 * Renders nothing when showCountBar is false. Otherwise the card sits flat at zero elevation until
 * the list scrolls, then takes the dimension-resource elevation to separate itself from the rows
 * beneath it.
 */
@Composable
private fun EntryCountBar(
    showCountBar: Boolean,
    isScrolled: Boolean,
    entryCount: Int,
    addClicked: () -> Unit
) {
    if (showCountBar) {
        Card(elevation = if (isScrolled) dimensionResource(2131165353) else 0.dp) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165298)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131952657, entryCount),
                    Modifier.wrapContentWidth(Alignment.Start)
                )
                AddButton(
                    Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    addClicked
                )
            }
        }
    }
}

/**
 * Shows the error dialog only for a non-null category. onAction is an empty lambda, so only
 * dismissal reaches the caller through dismissClicked.
 */
@Composable
fun ErrorContent(
    errorCategory: ConnectionError?,
    dismissClicked: () -> Unit
) {
    if (errorCategory != null) {
        ConnectionErrorDialog(
            errorCategory,
            onAction = {},
            onDismiss = { dismissClicked() }
        )
    }
}

/**
 * A heading above a row of tappable tiles. Every column has weight(1f), so they split the row's
 * width equally. Each of the first two has an image on a tinted circle and a label, and each
 * reports its tap through its own lambda.
 */
@Composable
fun PasswordCreditCardContent(
    passwordClicked: () -> Unit,
    creditCardClicked: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(2131952441),
            modifier = Modifier.padding(dimensionResource(2131165298)),
            style = MaterialTheme.typography.subtitle1
        )
        Row(verticalAlignment = Alignment.Top) {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(2131165298))
                    .clickable { passwordClicked() }
                    .weight(1f)
                    .testTag("pw_image&text"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Box stacks its children. A 56dp circle in the primary color at 8% alpha is
                // drawn first, and the image is centered on top of it.
                Box(contentAlignment = Alignment.Center) {
                    Box(
                        Modifier
                            .size(56.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colors.primary.copy(alpha = 0.08f))
                    )
                    Image(painterResource(2131231099), null)
                }
                Text(
                    text = stringResource(2131952442),
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(2131165296)),
                    style = MaterialTheme.typography.body1
                )
            }
            Column(
                modifier = Modifier
                    .padding(dimensionResource(2131165298))
                    .clickable { creditCardClicked() }
                    .weight(1f)
                    .testTag("cc_image&text")
                    .align(Alignment.CenterVertically)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Box(
                        Modifier
                            .size(56.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colors.primary.copy(alpha = 0.08f))
                    )
                    Image(painterResource(2131231097), null)
                }
                Text(
                    text = stringResource(2131952438),
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(2131165296)),
                    style = MaterialTheme.typography.body1
                )
            }
            Column(
                modifier = Modifier
                    .padding(dimensionResource(2131165298))
                    .clickable { passwordClicked() }
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
            }
        }
    }
}

/**
 * Maps smartTask to the string, icon and color resources for the card. Only CreateRecoveryCode and
 * SyncIncomplete are mapped. Any other value, including null, leaves the resources null, so
 * nothing is rendered. The two mapped states share the icon and stripe color and differ only in
 * their three texts.
 */
@Composable
private fun SmartTaskCard(
    smartTask: RecoveryCodeState?,
    smartTaskClicked: (RecoveryCodeState?) -> Unit
) {
    var titleRes: Int? = null
    var bodyRes: Int? = null
    var buttonTextRes: Int? = null
    var iconRes: Int? = null
    // The when's result becomes colorRes. The other resource ids are assigned as side effects
    // inside the same branches, so all of them are set or none are.
    val colorRes: Int? = when (smartTask) {
        RecoveryCodeState.CreateRecoveryCode -> {
            titleRes = 2131952483
            bodyRes = 2131952482
            buttonTextRes = 2131952478
            iconRes = 2131231141
            2131099961
        }
        RecoveryCodeState.SyncIncomplete -> {
            titleRes = 2131952604
            bodyRes = 2131952398
            buttonTextRes = 2131952603
            iconRes = 2131231141
            2131099961
        }
        else -> null
    }
    // The icon, body, button text and color are required. titleRes is optional: when it is null,
    // the title line is skipped and the body is shown at full opacity.
    if (bodyRes != null && buttonTextRes != null && colorRes != null && iconRes != null) {
        val stripeColor = colorResource(colorRes)
        Box(
            Modifier
                .fillMaxWidth()
                .background(colorResource(2131099933))
        ) {
            val shape = RoundedCornerShape(dimensionResource(2131165386))
            val cardColor = colorResource(2131099962)
            Card(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(2131165298), vertical = 0.dp)
                    .padding(top = dimensionResource(2131165298)),
                shape = shape,
                backgroundColor = cardColor
            ) {
                // IntrinsicSize.Min makes the row as tall as its tallest child needs. The 4dp
                // stripe, which uses fillMaxHeight, then spans exactly the card's text height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        Modifier
                            .width(4.dp)
                            .fillMaxHeight()
                            .background(stripeColor)
                    )
                    // The check above has already confirmed iconRes, bodyRes and buttonTextRes are
                    // non-null, so the !! assertions here and below cannot throw.
                    Image(
                        painterResource(iconRes!!),
                        null,
                        Modifier
                            .padding(dimensionResource(2131165298))
                            .size(24.dp)
                    )
                    Column(
                        Modifier
                            .padding(horizontal = 0.dp, vertical = dimensionResource(2131165298))
                            .padding(end = dimensionResource(2131165298))
                    ) {
                        titleRes?.let {
                            Text(
                                text = stringResource(it),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = dimensionResource(2131165296)),
                                color = colorResource(2131099797),
                                style = MaterialTheme.typography.body2
                            )
                        }
                        // When a title is shown, the body text uses 75% alpha so the title stands
                        // out above it.
                        Text(
                            text = stringResource(bodyRes!!),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = dimensionResource(2131165298)),
                            color = if (titleRes != null) {
                                colorResource(2131099797).copy(alpha = 0.75f)
                            } else {
                                colorResource(2131099797)
                            },
                            style = if (titleRes != null) {
                                MaterialTheme.typography.subtitle2
                            } else {
                                MaterialTheme.typography.subtitle2
                            }
                        )
                        // The button reports the same smartTask value that this card was rendered
                        // for, so the caller learns which state was tapped.
                        TextButton(
                            onClick = { smartTaskClicked(smartTask) },
                            modifier = Modifier.align(Alignment.End),
                            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.primary)
                        ) {
                            Text(stringResource(buttonTextRes!!))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The outer circle is 56dp and the inner one is 48dp, which leaves a ring of (56 - 48) / 2 = 4dp
 * on each side in the outer background color. The style's resId icon is shown when style and resId
 * are both non-null. Otherwise the text from entryInitials(text) is drawn in the same color.
 */
@Composable
fun IconContent(
    style: AutofillEntry.IconStyle?,
    color: Color,
    text: String
) {
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(colorResource(2131099813))
            .testTag("entry_icon"),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            val styleIcon = style?.resId
            if (styleIcon != null) {
                Icon(
                    painterResource(styleIcon),
                    null,
                    tint = colorResource(2131099962)
                )
            } else {
                Text(
                    text = entryInitials(text),
                    color = colorResource(2131099962),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

/**
 * Each row starts with a Divider, so every entry, including the first, has a line above it. A tap
 * on the row reports the entry through entryClicked, and the trailing copy button reports the same
 * entry through copyClicked. The ListItem API needs the ExperimentalMaterialApi opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EntryItem(
    entry: AutofillEntry,
    entryClicked: (AutofillEntry) -> Unit,
    copyClicked: (AutofillEntry) -> Unit
) {
    Divider()
    ListItem(
        modifier = Modifier.clickable { entryClicked(entry) },
        icon = { IconContent(entry.iconStyle, entry.color, entry.title) },
        trailing = {
            TextButton(onClick = { copyClicked(entry) }) {
                Text(stringResource(android.R.string.copy))
            }
        },
        text = { Text(entry.title) }
    )
}
