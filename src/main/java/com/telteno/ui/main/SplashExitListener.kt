/*
 * Removes the platform splash view when its exit fade finishes; the activity attaches it on API 31
 * and later, and the other three callbacks are empty.
 */
package com.telteno.ui.main

import android.animation.Animator
import android.window.SplashScreenView

class SplashExitListener(private val splashScreenView: SplashScreenView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        splashScreenView.remove()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
