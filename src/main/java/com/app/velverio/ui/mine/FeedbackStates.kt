package com.app.velverio.ui.mine

import com.jaldarex.privatehour.keep.bean.Message

/** The states of the feedback form's submit; FeedbackAbstractBase2 is their base. */
typealias FeedbackSubmitState = FeedbackAbstractBase2

/** Nothing is being submitted. */
object CancelState : FeedbackSubmitState()

/** The evidence is uploading and the form is being sent. */
object ShowState : FeedbackSubmitState()

/** The form was sent. */
object SubmitState : FeedbackSubmitState()

/** The states of a session message's send; FeedbackAbstractBase is their base. */
object EmptyUiState : FeedbackAbstractBase()

object SendingState : FeedbackAbstractBase()

data class SendFailedState(val message: Message) : FeedbackAbstractBase()

/** The send ended and the message was added to the list. */
data class SendCancelledState(val message: Message) : FeedbackAbstractBase()
