package app.di

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.telteno.ms.swisscom.sa.R

/** The family rules card's info button content (FamilyRulesCards.InfoButton): the info icon. */
object InfoButtonIcon {
    private val content: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_info), null)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>
}
