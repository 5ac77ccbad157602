package com.app.velverio.ui.mine;

/**
 * The state of a session message's send (FeedbackStates.kt); it has no members.
 */
public abstract class MessageSendState {
}
