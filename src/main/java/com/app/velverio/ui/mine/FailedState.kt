/*
 * Variant of FeedbackSubmitState that carries a single failure message string.
 */
package com.app.velverio.ui.mine

data class FailedState(val message: String) : FeedbackSubmitState()
