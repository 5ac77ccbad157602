/*
 * Copies a running `ValueAnimator`'s current value into both the X and Y scale of one view, so the
 * view grows or shrinks evenly while the animation plays.
 */
package com.app.velverio.ui.sub

import android.animation.ValueAnimator
import android.view.View

class ScaleAnimListener(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Every `kind`, including the `else` arm, runs the same three statements, so `kind` does not
     * change the result.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // `getAnimatedValue` returns an `Object`, so the animator must produce floats (for
                // example one built with `ofFloat(0.8f, 1f)`); an animator built with `ofInt`
                // would throw `ClassCastException` here.
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            1 -> {
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            2 -> {
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            3 -> {
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            4 -> {
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            5 -> {
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            6 -> {
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            else -> {
                val scale = animation.getAnimatedValue() as Float
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }
}
