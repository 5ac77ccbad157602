/*
 * Wraps one state change for a feedback message as a no-argument Kotlin callback. Codes 0, 1 and 3
 * post a send-failed state. Code 2 and any other code post a send-cancelled state and append the
 * message to the view model's message list.
 */
package com.app.velverio.ui.mine;

import androidx.lifecycle.MutableLiveData;

import com.jaldarex.privatehour.keep.bean.Message;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class MessageListUpdater implements Function0<Unit> {
    // Selects which of the bundled callbacks runs.
    public final int action;
    public final FeedbackSessionViewModel viewModel;
    public final Message message;

    public MessageListUpdater(FeedbackSessionViewModel viewModel, Message message, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // This empty list is the fallback when the LiveData holds no value yet, so appending to
        // nothing yields just [message].
        List list = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                this.viewModel.postState(new SendFailedState(this.message));
                return unit;
            case 1:
                this.viewModel.postState(new SendFailedState(this.message));
                return unit;
            case 2:
                this.viewModel.postState(new SendCancelledState(this.message));
                // Code 2 and the default branch differ only in how the new list is published.
                MutableLiveData postedLiveData = this.viewModel.messageListLiveData;
                List postedList = (List) this.viewModel.messageListLiveData.getValue();
                if (postedList != null) {
                    list = postedList;
                }
                // postValue may be called from any thread and delivers later on the main thread.
                // plus builds a new list, so [a, b] becomes [a, b, message] and the old list is
                // left as it was.
                postedLiveData.postValue(CollectionsKt.plus((Collection) list, this.message));
                return unit;
            case 3:
                this.viewModel.postState(new SendFailedState(this.message));
                return unit;
            default:
                this.viewModel.postState(new SendCancelledState(this.message));
                MutableLiveData currentLiveData = this.viewModel.messageListLiveData;
                List currentList = (List) this.viewModel.messageListLiveData.getValue();
                if (currentList != null) {
                    list = currentList;
                }
                // setValue publishes at once and must run on the main thread, unlike the postValue
                // in code 2.
                currentLiveData.setValue(CollectionsKt.plus((Collection) list, this.message));
                return unit;
        }
    }
}
