package app.di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R
import kotlinx.coroutines.CoroutineScope

/**
 * The password generator screen's own composables (PasswordGenerateFragment): the generated password with its
 * strength, the length and the four character classes, copy and generate-again; and the message shown once the
 * password is copied, whose action hands it to the entry being edited.
 */
object PasswordGeneratorComposables {

    /** The shortest and longest password the length slider offers. */
    private const val MIN_LENGTH = 8f
    private const val MAX_LENGTH = 64f

    @Composable
    fun PasswordGeneratorContent(
        password: String,
        parameters: PasswordGenerationParameters,
        strength: Strength?,
        onParametersChange: (PasswordGenerationParameters) -> Unit,
        onCopy: () -> Unit,
        onGenerate: () -> Unit
    ) {
        val margin = dimensionResource(R.dimen.margin_medium)
        Column(Modifier.fillMaxWidth().padding(margin)) {
            Text(password, Modifier.testTag("generated_password"), style = MaterialTheme.typography.h6)
            if (strength != null) {
                Text(stringResource(strengthText(strength)), style = MaterialTheme.typography.caption)
            }
            Text(
                stringResource(R.string.password_generator_length, parameters.sliderPositionInt),
                Modifier.padding(top = margin)
            )
            Slider(
                parameters.sliderPosition,
                { onParametersChange(PasswordGenerationParameters.`copy$default`(parameters, it, false, false, false, false, 0x1e)) },
                Modifier.testTag("password_length"),
                valueRange = MIN_LENGTH..MAX_LENGTH
            )
            Option(R.string.password_generator_uppercase, parameters.uppercase) {
                onParametersChange(PasswordGenerationParameters.`copy$default`(parameters, 0f, false, it, false, false, 0x1b))
            }
            Option(R.string.password_generator_lowercase, parameters.lowercase) {
                onParametersChange(PasswordGenerationParameters.`copy$default`(parameters, 0f, it, false, false, false, 0x1d))
            }
            Option(R.string.password_generator_numbers, parameters.numbers) {
                onParametersChange(PasswordGenerationParameters.`copy$default`(parameters, 0f, false, false, it, false, 0x17))
            }
            Option(R.string.password_generator_symbols, parameters.symbols) {
                onParametersChange(PasswordGenerationParameters.`copy$default`(parameters, 0f, false, false, false, it, 0x0f))
            }
            Row {
                TextButton(onGenerate) { Text(stringResource(R.string.password_generator_generate)) }
                TextButton(onCopy) { Text(stringResource(R.string.password_generator_copy)) }
            }
        }
    }

    @Composable
    private fun Option(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, null)
            Text(stringResource(label))
        }
    }

    private fun strengthText(strength: Strength): Int = when (strength) {
        Strength.Strong -> R.string.password_strength_good
        Strength.Moderate -> R.string.password_strength_medium
        Strength.Weak -> R.string.password_strength_bad
    }

    /**
     * Once the password is copied (state true), says so; its action uses the password for the entry
     * being edited (onSave), else the message is closed (onCancel).
     */
    @Composable
    fun SaveDialog(
        state: Boolean?,
        scaffoldState: ScaffoldState,
        scope: CoroutineScope,
        onCancel: () -> Unit,
        onSave: () -> Unit
    ) {
        if (state != true) return
        val message = stringResource(R.string.password_generator_copied)
        val action = stringResource(R.string.password_generator_use)
        LaunchedEffect(state) {
            val result = scaffoldState.snackbarHostState.showSnackbar(message, action, SnackbarDuration.Short)
            onCancel()
            if (result == SnackbarResult.ActionPerformed) onSave()
        }
    }
}
