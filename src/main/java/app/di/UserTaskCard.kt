/*
 * Shows a user task card in Compose, and also holds a small class that builds an OkHttp connection
 * pool. The UserTaskCard composable animates the card in while its item is non-null and out when
 * the item turns null, passing the item to UsertaskCardContent. UsertaskCardContent lays out an
 * icon, a title, an optional instruction line, an optional close button, and then either an action
 * button or a bottom spacer. The card only reads UserTaskCardItem and never changes it. Clicks go
 * back to the caller through the item's dismissClicked and actionClicked callbacks.
 */
@file:JvmName("UserTaskCards")

package app.di

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool

class UserTaskCard private constructor(@JvmField val delegate: RealConnectionPool) {

    /**
     * Routes through the private TimeUnit constructor with minutes, so the pool's keep-alive below
     * becomes 5 minutes.
     */
    constructor() : this(TimeUnit.MINUTES)

    /**
     * Builds the pool on the shared TaskRunner.INSTANCE, keeping at most 5 idle connections, each
     * for 5 units of timeUnit.
     */
    private constructor(timeUnit: TimeUnit) : this(
        RealConnectionPool(
            TaskRunner.INSTANCE,
            5,
            5L,
            timeUnit
        )
    )
}

/**
 * Passing null hides the card with the exit animation instead of removing it at once.
 */
@Composable
fun UserTaskCard(
    item: UserTaskCardViewModel.UserTaskCardItem?,
    modifier: Modifier = Modifier
) {
    // The state is seeded only with the item from the first composition; after that it changes
    // only through the assignment inside the visible block.
    val currentItem = remember { mutableStateOf(item) }

    AnimatedVisibility(
        visible = item != null,
        enter = CardAnimations.enter,
        exit = CardAnimations.exit
    ) {
        // Remember the last shown item so it stays visible while the card animates out
        if (item != null) {
            currentItem.value = item
        }
        // During the exit animation item is already null, so this still draws the last non-null
        // item. If the very first item was null, the state is null and nothing is drawn.
        currentItem.value?.let { template ->
            UsertaskCardContent(
                userTaskCardItem = template,
                modifier = modifier
            )
        }
    }
}

@Composable
fun UsertaskCardContent(
    userTaskCardItem: UserTaskCardViewModel.UserTaskCardItem,
    modifier: Modifier = Modifier
) {
    val iconSize = 24.dp
    // Modifier order matters: the border colour fills the clipped shape, the start padding then
    // shifts the second background inward, so the border colour shows only as a strip along the
    // start edge before the inner padding applies.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(2131165672)))
            .background(colorResource(userTaskCardItem.borderColorId))
            .padding(start = dimensionResource(2131165301))
            .background(colorResource(2131099962))
            .padding(
                start = dimensionResource(2131165298),
                top = dimensionResource(2131165298),
                end = dimensionResource(2131165298),
                bottom = dimensionResource(2131165299)
            )
    ) {
        // The text column takes weight 1f, so it fills the space between the fixed 24dp icon and
        // the close button and pushes that button to the end.
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(userTaskCardItem.iconId),
                contentDescription = stringResource(2131952774),
                modifier = Modifier.size(iconSize)
                    .testTag(
                        // The warning icon gets its own test tag, every other icon counts as an error icon
                        if (userTaskCardItem.iconId == 2131231141) "usertaskcard_warningicon"
                        else "usertaskcard_erroricon"
                    ),
                alignment = Alignment.Center
            )
            Column(
                modifier = Modifier.weight(1f)
                    .padding(start = dimensionResource(2131165299))
            ) {
                Text(
                    text = if (userTaskCardItem.plural != null) {
                        // The plural value serves both as the quantity that picks the plural form
                        // and as the format argument, so plural = 3 selects the matching form and
                        // prints 3 in it.
                        LocalContext.current.resources.getQuantityString(
                            userTaskCardItem.textId,
                            userTaskCardItem.plural,
                            userTaskCardItem.plural
                        )
                    } else {
                        stringResource(userTaskCardItem.textId)
                    },
                    textAlign = TextAlign.Left,
                    lineHeight = 24.sp,
                    color = colorResource(2131099797),
                    modifier = Modifier.testTag(
                        "usertaskcard_title"
                    ),
                    style = MaterialTheme.typography.h6,
                )

                if (userTaskCardItem.instructionTextId != null) {
                    Spacer(modifier = Modifier.height(dimensionResource(2131165296)))
                    // Each format argument is a string resource id, resolved to its text first and
                    // then spread into the instruction string; an empty list uses the string
                    // without formatting.
                    Text(
                        text = if (userTaskCardItem.instructionTextFormatArgIds.isEmpty()) stringResource(userTaskCardItem.instructionTextId)
                        else stringResource(userTaskCardItem.instructionTextId, *userTaskCardItem.instructionTextFormatArgIds.map {
                            stringResource(it)
                        }.toTypedArray()),
                        textAlign = TextAlign.Left,
                        lineHeight = 20.sp,
                        color = colorResource(2131099794),
                        modifier = Modifier.testTag(
                            "usertaskcard_description"
                        ),
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
            // The close button needs both conditions: a dismissible item without a dismissClicked
            // callback shows no button.
            if (userTaskCardItem.dismissible && userTaskCardItem.dismissClicked != null) {
                IconButton(
                    onClick = { userTaskCardItem.dismissClicked.invoke() },
                    modifier = Modifier.then(Modifier.size(24.dp))
                ) {
                    // A null contentDescription makes accessibility services skip the icon itself.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
        }
        // The button appears only when buttonTextId is set; if actionClicked is null, clicking it
        // does nothing. The elvis branch runs only when buttonTextId is null, because also returns
        // the non-null id.
        userTaskCardItem.buttonTextId?.also { buttonText ->
            Button(
                onClick = { userTaskCardItem.actionClicked?.invoke() },
                modifier = Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(2131165299)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = colorResource(2131099962)
                )
            ) {
                // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
                Text(
                    text = stringResource(buttonText).uppercase(Locale.ROOT),
                    modifier = Modifier.testTag(
                        "usertaskcard_button"
                    )
                )
            }
        } ?: Spacer(modifier = Modifier.padding(bottom = dimensionResource(2131165301)))
    }
}
