package com.app.velverio.ui.mine;

import androidx.lifecycle.ViewModelKt;

import com.jaldarex.privatehour.keep.bean.FeedbackProblemType;
import com.jaldarex.privatehour.keep.bean.Message;

import kotlin.jvm.functions.Function1;

/**
 * Callback that turns submitted feedback text into a message and sends it for the given problem
 * type.
 */
public final class FeedbackFilterHandler implements Function1 {
    public final FeedbackViewModel feedbackViewModel;
    public final FeedbackProblemType feedbackProblemType;

    public FeedbackFilterHandler(FeedbackViewModel feedbackViewModel, FeedbackProblemType feedbackProblemType) {
        this.feedbackViewModel = feedbackViewModel;
        this.feedbackProblemType = feedbackProblemType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FeedbackViewModel feedbackViewModel = this.feedbackViewModel;
        FeedbackProblemType feedbackProblemType = this.feedbackProblemType;
        // Wraps the entered text into a message of type 3 and submits it in the view model's scope.
        Message message = new Message(3, null, (String) obj, System.currentTimeMillis());
        // The launch runs in the view model scope, so the send is cancelled if the view model is
        // cleared.
        kotlinx.coroutines.x_2.q(ViewModelKt.getViewModelScope(feedbackViewModel), null, new FeedbackViewModel$doFilterProxy$1$1$1(feedbackViewModel, message, feedbackProblemType, null), 3);
        return r2.r_2.a;
    }
}
