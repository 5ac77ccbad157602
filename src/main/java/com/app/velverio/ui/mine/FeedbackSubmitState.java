package com.app.velverio.ui.mine;

/**
 * The state of the feedback form's submit (FeedbackStates.kt); it has no members.
 */
public abstract class FeedbackSubmitState {
}
