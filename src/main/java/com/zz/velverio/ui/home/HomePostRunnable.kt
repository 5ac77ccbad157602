package com.zz.velverio.ui.home

/**
 * Runs after the home page's visibility changes: kind 1 lays the page out again.
 */
class HomePostRunnable(private val spacing: ServerExceptionOrderSpacing, private val kind: Int) : Runnable {

    override fun run() {
        if (kind == 1) spacing.getRootContainer().requestLayout()
    }
}
