/*
 * Builds a fresh MediaPlayer on each call, serving as a lazy initializer.
 */
package app.di

import android.media.MediaPlayer

internal object PlayerFactory : () -> MediaPlayer {
    override fun invoke(): MediaPlayer {
        return MediaPlayer()
    }
}
