@file:JvmName("AvatarComposable")

package app.di

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.telteno.ms.swisscom.sa.R

/**
 * Round account avatar of the given size, tagged for tests and clickable when onClick is given.
 * It shows the bundled default avatar: loading avatarUrl needs the app's image loader
 * (ImageCancelAction), which no file holds yet; isChildUser is kept for that loader's child image.
 */
@JvmName("Avatar")
@Composable
fun Avatar(onClick: (() -> Unit)? = null, avatarUrl: String?, size: Dp, isChildUser: Boolean, testTag: String) {
    var modifier = Modifier.size(size).clip(CircleShape).testTag(testTag)
    if (onClick != null) {
        modifier = modifier.clickable(onClick = onClick)
    }
    Image(painterResource(R.drawable.ic_default_avatar), contentDescription = null, modifier = modifier)
}
