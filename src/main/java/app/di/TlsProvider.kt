/*
 * Offers two static helpers. A composable remembers a focus flag and keeps it current through a
 * ListCollector launched for each interaction source. The other builds a user-agent string from
 * the app's package name, its version name and the Android release.
 */
package app.di

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class TlsProvider() {

    companion object {
        @Composable
        @JvmStatic
        fun InteractionSource.rememberHasInteractions(): State<Boolean> {
            // The same MutableState survives recompositions and is handed out as read-only State
            // while the effect below writes it.
            return remember { mutableStateOf(false) }.apply {
                // Keyed on the source, so a new source cancels the old collection and restarts
                // with an empty list; the flag keeps its last value until the next event.
                LaunchedEffect(this@rememberHasInteractions) {
                    val list = mutableListOf<FocusInteraction.Focus>()
                    interactions.collect(ListCollector(list, this@apply))
                }
            }
        }

        @JvmStatic
        fun userAgent(context: Context): String {
            // Kept when either caught exception is thrown.
            var versionName = "na"
            val packageName = context.packageName
            try {
                val info = context.packageManager.getPackageInfo(packageName, 0)
                // The version bytes in ISO-8859-1 are decoded again with the default charset, and
                // spaces become underscores, e.g. "1.2 beta" gives "1.2_beta".
                versionName = String(info.versionName!!.toByteArray(
                    Charset.forName("ISO-8859-1"))).replace(" ", "_")
            } catch (e : PackageManager.NameNotFoundException) { }
            catch (e : UnsupportedEncodingException) { }

            // Joins the SDK name and version, the edition in parentheses, then package/version and
            // Android/release.
            return String.format(
                "%s/%s (%s) %s/%s Android/%s",
                "Ultralight-SDK",
                "1.6.283700",
                "Standard",
                packageName,
                versionName,
                Build.VERSION.RELEASE
            )
        }
    }
}
