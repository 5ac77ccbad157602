package com.app.velverio.ui.mine

import com.jaldarex.privatehour.keep.bean.Message

// The states of the feedback form's submit, on their base FeedbackSubmitState.

/** Nothing is being submitted. */
object CancelState : FeedbackSubmitState()

/** The evidence is uploading and the form is being sent. */
object ShowState : FeedbackSubmitState()

/** The form was sent. */
object SubmitState : FeedbackSubmitState()

/** The states of a session message's send, on their base MessageSendState. */
object EmptyUiState : MessageSendState()

/**
 * A send has started and has not ended yet.
 */
object SendingState : MessageSendState()

/**
 * The send failed; this carries the message whose send failed.
 */
data class SendFailedState(val message: Message) : MessageSendState()

/** The send ended and the message was added to the list. */
data class SendCancelledState(val message: Message) : MessageSendState()
