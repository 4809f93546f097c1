/*
 * Builds small JSON descriptions of the platform, the SDK and the host app, and runs a float
 * animation under a MutatorMutex. Each info helper fills a fresh JSONObject and returns it even
 * when a put throws, so a caller gets a partial object instead of an exception. animateValue
 * shares one Ref.FloatRef with AnimateValueUpdater, which adds the consumed part of each frame,
 * and reads that total once mutate returns.
 */
package app.di

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material.DrawerState
import androidx.compose.material.SnackbarHostState
import java.io.UnsupportedEncodingException
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * With the no-arg constructor both lateinit fields stay unset, and reading one before it is
 * assigned throws UninitializedPropertyAccessException.
 */
class AppScaffold() {
    lateinit var drawerState: DrawerState
    lateinit var snackbarHostState: SnackbarHostState

    constructor(drawerState: DrawerState, snackbarHostState: SnackbarHostState) : this() {
        this.drawerState = drawerState
        this.snackbarHostState = snackbarHostState
    }

    companion object {
        @JvmStatic
        fun androidInfo(): JSONObject {
            val theJSONInfo = JSONObject()
            try {
                theJSONInfo.put("name", "Android")
                theJSONInfo.put("version", Build.VERSION.RELEASE)
            } catch (e: JSONException) {
                val message = e.message
            }
            return theJSONInfo
        }

        @JvmStatic
        fun sdkInfo(): JSONObject {
            val theJSONInfo = JSONObject()
            try {
                theJSONInfo.put("name", "Ultralight-SDK")
                // The version here is a fixed string, not read from the build or the package
                // manager.
                theJSONInfo.put("version", "1.6.283700")
            } catch (e: JSONException) {
                val message = e.message
            }
            return theJSONInfo
        }

        @JvmStatic
        fun appInfo(c: Context): JSONObject {
            val theJSONInfo = JSONObject()
            val packageName = c.packageName
            // Both values stay "na" when the package lookup or the label load throws one of the
            // caught exceptions.
            var versionName = "na"
            var defaultName = "na"
            try {
                val pm: PackageManager = c.packageManager
                val info = pm.getPackageInfo(packageName, 0)
                // The version name is encoded to ISO-8859-1 bytes and decoded with the default
                // charset, so an ASCII version such as 1.2.3 passes through unchanged.
                versionName = String(info.versionName.toByteArray(charset("ISO-8859-1")))
                try {
                    val ai = info.applicationInfo
                    // applicationInfo can be null, and then the name keeps its "na" default.
                    if (ai != null) {
                        defaultName = ai.loadLabel(pm).toString()
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // leave defaults
                } catch (e: UnsupportedEncodingException) {
                    // leave defaults
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // leave defaults
            } catch (e: UnsupportedEncodingException) {
                // leave defaults
            }
            // These puts run after the lookup whatever its outcome, so the package name is always
            // included.
            try {
                theJSONInfo.put("package", packageName)
                theJSONInfo.put("version", versionName)
                theJSONInfo.put("name", defaultName)
            } catch (e: JSONException) {
                val message = e.message
            }
            return theJSONInfo
        }

        // Animates from 0 to [referent], passing each step's change to the receiver's scope;
        // returns the total amount that was consumed.
        @JvmStatic
        suspend fun MutatorMutex.animateValue(
            referent: Float,
            easing: AnimationSpec<Float>
        ): Float {
            // Starts at 0f and is shared with the updater, which adds each frame's consumed amount
            // to it.
            val result = Ref.FloatRef()
            // With MutatePriority.Default, a mutation already running at equal or lower priority
            // is cancelled before this block runs.
            mutate(MutatePriority.Default) {
                val converter = Float.VectorConverter
                val initialValue = 0f
                val initialVelocity: Float? = 0f
                // Because initialVelocity is 0f, end is the zero velocity vector, which both the
                // state and the animation start from.
                val end = initialVelocity?.let { converter.convertToVector(it) }
                    ?: converter.convertToVector(initialValue).newVector()
                animate(
                    AnimationState(converter, initialValue, end),
                    TargetBasedAnimation(easing, converter, initialValue, referent, end),
                    Long.MIN_VALUE,
                    BinderTransaction(AnimateValueUpdater(result, this), converter)
                )
            }
            // If every step is fully consumed, the total equals referent, for example 100f;
            // otherwise it is smaller.
            return result.element
        }
    }


}
