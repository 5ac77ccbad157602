package com.app.velverio.ui.mine;

import androidx.lifecycle.ViewModelKt;

import com.jaldarex.privatehour.keep.bean.FeedbackProblemType;
import com.jaldarex.privatehour.keep.bean.Message;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback that turns an uploaded image's address into a message and sends it for the given
 * problem type.
 */
public final class UploadedImageSender implements Function1 {
    public final FeedbackSessionViewModel feedbackViewModel;
    public final FeedbackProblemType feedbackProblemType;

    public UploadedImageSender(FeedbackSessionViewModel feedbackViewModel, FeedbackProblemType feedbackProblemType) {
        this.feedbackViewModel = feedbackViewModel;
        this.feedbackProblemType = feedbackProblemType;
    }

    /**
     * obj is cast to String, so the caller must pass the uploaded address as a String; anything
     * else throws ClassCastException here.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fields are copied into locals that the launched lambda captures.
        FeedbackSessionViewModel feedbackViewModel = this.feedbackViewModel;
        FeedbackProblemType feedbackProblemType = this.feedbackProblemType;
        // Wraps the address into a message of type 3 and submits it in the view model's scope.
        Message message = new Message(3, null, (String) obj, System.currentTimeMillis());
        // The launch runs in the view model scope, so the send is cancelled if the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(feedbackViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> feedbackViewModel.sendImageMessage(message, feedbackProblemType, continuation));
        // Returns as soon as the send is launched, without waiting for it to finish or fail.
        return Unit.INSTANCE;
    }
}
