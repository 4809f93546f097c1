/*
 * Holds the SQLite setup for log-event tables alongside Jetpack Compose password fields.
 * PasswordStatusField and PasswordStrengthField turn a match flag or a strength value into a color
 * and a subtext, then hand everything to PasswordTextField. PasswordTextField draws the field and
 * its caption in a Column, keeps its own show/hide state, and calls startFocusFlow on every focus
 * change. startFocusFlow runs decodeText and, only when the field gained focus, scrolls the Column
 * into view after a short delay. onCreate is independent of the UI code: it drops and rebuilds two
 * tables and seeds one timestamp row.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Creates the table which tracks log event counts and the table which tracks when the last
 * metrics were uploaded.
 */
@OptIn(ExperimentalFoundationApi::class)
object LogEventDbMigration {
    /**
     * The encoded string.
     */
    private val encodedChars = charArrayOf(
        0x0094.toChar(),
        0x012D.toChar(),
        0x012D.toChar(),
        0x012C.toChar(),
        0x011C.toChar(),
        0x011A.toChar(),
        0x0130.toChar(),
        0x0135.toChar(),
        0x0138.toChar(),
        0x013A.toChar(),
        0x0138.toChar(),
        0x012F.toChar(),
        0x011D.toChar()
    )

    /**
     * Decoded text
     */
    private fun decodeText(
        maskBytes: ByteArray?,
        offset: IntArray, // Offsets to read from
        reverse: Boolean
    ): String {
        // offset must hold at least four entries: start index into encodedChars, char count, a
        // shift subtracted at the end, and a rotation point. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        val chars = offset[0]
        val length = offset[1]
        val delta = offset[2]
        val swapPos = offset[3]

        // reserve and copy the message from memory
        var result = CharArray(length)
        // Throws IndexOutOfBoundsException if start plus count runs past encodedChars. A count of
        // zero gives an empty string.
        System.arraycopy(encodedChars, chars, result, 0, length)

        // Each output char is twice the input code, plus the mask bit, minus the previous output
        // char, so every char depends on all earlier ones. For example, input 50 with prev 0 and
        // mask 1 gives 101, then input 60 with mask 0 gives 120 - 101 = 19. maskBytes needs at
        // least length entries, and any mask value other than 1 counts as 0.
        if (maskBytes != null) {
            var prev = 0.toChar()
            val decoded = CharArray(length)
            for (i in 0 until length) {
                val mask = maskBytes[i].toInt()
                decoded[i] = if (mask == 1) {
                    ((result[i].code shl 1) + 1 - prev.code).toChar()
                } else {
                    ((result[i].code shl 1) - prev.code).toChar()
                }
                // The chain uses the decoded char, not the encoded one, so this step cannot be
                // reordered or parallelized.
                prev = decoded[i]
            }
            result = decoded
        }

        // Rotates the first swapPos chars to the end. With length 5 and swapPos 2, "abcde" becomes
        // "cdeab". A swapPos greater than length makes rest negative, and the copy throws.
        if (swapPos > 0) {
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)

            val rest = length - swapPos
            System.arraycopy(temp, 0, result, rest, swapPos)
            System.arraycopy(temp, swapPos, result, 0, rest)
        }

        // Reversal runs after rotation, so swapping these two steps would give a different string.
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = result[length - i - 1]
            }
            result = reversed
        }

        // Subtracts offset[2], which is the same value as delta. Int.toChar keeps only the low 16
        // bits, so results below zero wrap around.
        if (delta > 0) {
            for (i in 0 until length) {
                result[i] = (result[i].code - offset[2]).toChar()
            }
        }
        return String(result)
    }

    /**
     * Brings the field into view shortly after it gains focus.
     */
    private fun startFocusFlow(
        state: FocusState,
        coroutine: CoroutineScope,
        focusTimer: BringIntoViewRequester
    ) {
        // Mask used by the decoding
        val maskBytes = byteArrayOf(
            1, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1
        )

        decodeText(
            maskBytes,
            intArrayOf(0, 0xD, 0xC5, 0x0),
            true
        ).also { it.intern() }
        // Losing focus does nothing. The coroutine runs in the composable's remembered scope, so
        // it is cancelled if the field leaves composition during the 200 ms wait.
        if (state.isFocused) {
            coroutine.launch {
                delay(200)
                focusTimer.bringIntoView()
            }
        }
    }


    /**
     * Password field with a title label, a visibility toggle and a subtext below it.
     */
    @Composable
    fun PasswordTextField(
        focusRequester: FocusRequester,
        password: String,
        color: Color,
        title: String,
        subtext: String,
        passwordModified: (String) -> Unit,
        keyboardActionDone: () -> Unit,
        modifier: Modifier = Modifier,
        subtextColor: Color = color
    ) {
        // Remembered across recompositions and false at first, so the text starts masked. The
        // state is local, so each field toggles on its own.
        val visible = remember { mutableStateOf(false) }
        val coroutine = rememberCoroutineScope()
        // The same remembered requester is attached to the Column below and passed to
        // startFocusFlow, so the whole Column, caption included, is scrolled into view.
        val checkSource = remember { BringIntoViewRequester() }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .bringIntoViewRequester(checkSource),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The field is controlled: it shows the caller's password and only forwards edits, so
            // typed text appears once the caller passes the updated value back.
            OutlinedTextField(
                value = password,
                onValueChange = { passwordModified(it) },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .widthIn(max = dimensionResource(R.dimen.password_field_max_width))
                    .fillMaxWidth()
                    .onFocusChanged { startFocusFlow(it, coroutine, checkSource) },
                label = { Text(title) },
                trailingIcon = {
                    Icon(
                        painter = painterResource(
                            if (visible.value) R.drawable.ic_visibility_off else R.drawable.ic_visibility
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable { visible.value = !visible.value },
                        tint = colorResource(R.color.password_strength)
                    )
                },
                visualTransformation = if (visible.value) {
                    // Shows the text as typed while the visibility toggle is on.
                    VisualTransformation.None
                } else {
                    // Masks each character. A new transformation is created on every recomposition
                    // while hidden.
                    PasswordVisualTransformation()
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardActionDone() }),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = color,
                    focusedLabelColor = color
                )
            )

            // Uses the same max width as the field plus a start padding, so the caption lines up
            // under it. An empty subtext still takes a row.
            Text(
                text = subtext,
                modifier = Modifier
                    .widthIn(max = dimensionResource(R.dimen.password_field_max_width))
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen.password_subtext_padding)),
                color = subtextColor,
                style = MaterialTheme.typography.caption
            )
        }
    }

    /**
     * Composable to display the text field for a status.
     */
    @Suppress("ModifierParameter")
    @Composable
    fun PasswordStatusField(
        focusRequester: FocusRequester,
        password: String,
        passwordsMatch: Boolean?,
        passwordModified: (String) -> Unit,
        keyboardActionDone: () -> Unit,
        modifier: Modifier = Modifier,
        title: String = stringResource(R.string.confirm_password)
    ) {
        // true gives the good color, false the bad color, and null (not yet compared) the neutral
        // strength color.
        val background = when (passwordsMatch) {
            true -> colorResource(R.color.color_strength_good)
            false -> colorResource(R.color.color_strength_bad)
            else -> colorResource(R.color.password_strength)
        }
        // Only an explicit mismatch shows a message. Both null and true give an empty caption.
        val platformTextInputServiceAdapter = if (passwordsMatch == false) {
            stringResource(R.string.password_mismatch)
        } else {
            ""
        }

        // Arguments are positional, and subtextColor is left at its default, so the caption shares
        // the border color.
        PasswordTextField(
            focusRequester,
            password,
            background,
            title,
            platformTextInputServiceAdapter,
            passwordModified,
            keyboardActionDone,
            modifier
        )
    }

    /**
     * Composable to display the field for a password strength.
     */
    @Composable
    fun PasswordStrengthField(
        modifier: Modifier = Modifier,
        focusRequester: FocusRequester,
        password: String,
        strength: Strength?,
        title: String,
        passwordModified: (String) -> Unit,
        keyboardActionDone: () -> Unit,
        tickOnly: Pair<Int, Int>? = null
        ) {

        // A non-null tickOnly replaces the strength mapping entirely, as a (color resource, string
        // resource) pair. For example, with tickOnly null and strength Moderate, the result is the
        // mid color with the medium hint.
        val (colorRes, hintRes) = tickOnly ?: when (strength) {
            Strength.Strong -> R.color.color_strength_good to R.string.password_strength_good
            Strength.Moderate -> R.color.password_strength_mid to R.string.password_strength_medium
            Strength.Weak -> R.color.color_strength_bad to R.string.password_strength_bad
            null -> R.color.password_strength to R.string.password_strength_none
        }

        // The resource IDs chosen above are resolved here, during composition.
        PasswordTextField(
            focusRequester,
            password,
            colorResource(colorRes),
            title,
            stringResource(hintRes),
            passwordModified,
            keyboardActionDone,
            modifier
        )
    }

    /**
     * Applies the migration to [db].
     */
    fun onCreate(db: SQLiteDatabase) {
        // Dropping first lets onCreate run on a database that already has the table, but any
        // existing counts are discarded.
        db.execSQL("DROP TABLE IF EXISTS log_event_dropped")
        // The composite key allows one row per (log_source, reason) pair. A second plain INSERT
        // for the same pair fails the constraint.
        db.execSQL(
            "CREATE TABLE log_event_dropped " +
                "(log_source VARCHAR(45) NOT NULL," +
                "reason INTEGER NOT NULL," +
                "events_dropped_count BIGINT NOT NULL," +
                "PRIMARY KEY(log_source, reason))"
        )
        // This table is rebuilt the same way, so any earlier upload time is lost.
        db.execSQL("DROP TABLE IF EXISTS global_log_event_state")
        db.execSQL(
            "CREATE TABLE global_log_event_state " +
                "(last_metrics_upload_ms BIGINT PRIMARY KEY)"
        )
        // Seeds exactly one row with the current epoch milliseconds. The Long is concatenated into
        // the SQL as a numeric literal.
        db.execSQL("INSERT INTO global_log_event_state VALUES (" + System.currentTimeMillis() + ")")
    }
}
