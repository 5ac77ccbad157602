package com.zz.velverio.ui.home

/**
 * Runs after the home page's visibility changes: kind 1 lays the page out again.
 */
class HomePostRunnable(private val home: ServerExceptionOrderSpacing, private val kind: Int) : Runnable {

    override fun run() {
        // Other kinds do nothing; binding is read, so the view must still exist.
        if (kind == 1) home.getRootContainer().requestLayout()
    }
}
