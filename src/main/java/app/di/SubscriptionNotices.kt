@file:JvmName("SubscriptionNotices")

package app.di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telteno.ms.swisscom.sa.R

/**
 * The notice a feature screen shows while the subscription has run out: that it expired or was
 * suspended and, unless the user is a child (who cannot renew), a button to renew. Nothing while
 * the subscription is valid.
 */
@JvmName("SubscriptionNotice")
@Composable
fun SubscriptionNotice(expired: Boolean, suspended: Boolean, childUser: Boolean, renewButtonClicked: () -> Unit) {
    if (!expired) {
        return
    }
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(
                stringResource(if (suspended) R.string.subscription_notice_suspended else R.string.subscription_notice_expired),
                style = MaterialTheme.typography.subtitle1
            )
            if (!childUser) {
                TextButton(onClick = renewButtonClicked) {
                    Text(stringResource(R.string.subscription_notice_renew))
                }
            }
        }
    }
}
