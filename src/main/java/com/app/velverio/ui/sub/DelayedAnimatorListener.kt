/*
 * Waits for an animation to end and then, based on the page id it was built with, casts its owner
 * to that page's activity class and posts that page's follow-up runnable on the activity's handler
 * 800 ms later. Android's Animator also calls onAnimationEnd after a cancel, so the follow-up is
 * scheduled even when the animation is cancelled. The other three callbacks do nothing.
 */
package com.app.velverio.ui.sub

import android.animation.Animator

class DelayedAnimatorListener(
    private val owner: BasePayActivity<*>,
    private val animationType: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * The owner must be the class whose PAGE_ID equals animationType, or the as-cast throws
     * ClassCastException. Every branch passes 1 and uses the same 800 ms delay. The when takes the
     * first matching PAGE_ID, so two equal ids would hide the later branch.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (animationType) {
            SubPayActivity.PAGE_ID -> {
                val activity = owner as SubPayActivity
                activity.handler.postDelayed(DelayedActionRunnable(activity, 1), 800)
            }
            BodyResumeCleanProperty.PAGE_ID -> {
                val activity = owner as BodyResumeCleanProperty
                activity.handler.postDelayed(AnimatorStartTask(activity, 1), 800)
            }
            ContinueExportStorageTopException.PAGE_ID -> {
                val activity = owner as ContinueExportStorageTopException
                activity.handler.postDelayed(AnimatorStartRunnable(activity, 1), 800)
            }
            DeserializeInstall.PAGE_ID -> {
                val activity = owner as DeserializeInstall
                activity.handler.postDelayed(InstallAnimatorRunnable(activity, 1), 800)
            }
            ProcessMatrixStartPackage.PAGE_ID -> {
                val activity = owner as ProcessMatrixStartPackage
                activity.handler.postDelayed(MatrixAnimatorRunnable(activity, 1), 800)
            }
            ProtocolModeDeployMultiplyLogout.PAGE_ID -> {
                val activity = owner as ProtocolModeDeployMultiplyLogout
                activity.handler.postDelayed(LogoutAnimatorRunnable(activity, 1), 800)
            }
            else -> {
                // Any type other than 0 to 5 falls through to here and needs an
                // UpdateInfoFutureVerticalInterval owner.
                val activity = owner as UpdateInfoFutureVerticalInterval
                // This reuses the runnable type from the ContinueExportStorageTopException branch,
                // so AnimatorStartRunnable must accept this owner type as well.
                activity.handler.postDelayed(AnimatorStartRunnable(activity, 1), 800)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
