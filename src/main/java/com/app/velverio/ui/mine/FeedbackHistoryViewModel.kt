/*
 * Loads the feedback history from the repository and marks each item that has new messages. The
 * whole list is then published in one step. Nothing is published when a call fails.
 */
package com.app.velverio.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.google.gson.Gson
import com.jaldarex.privatehour.keep.bean.FeedbackHistory
import com.jaldarex.privatehour.keep.bean.FeedbackProblemType
import com.jaldarex.privatehour.keep.bean.ParamQueryMessageByIssueType
import com.jaldarex.privatehour.repo.RemoteRepository
import com.velverio.utils.AppContextHolder
import com.velverio.utils.PrefsUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The feedback history. */
class FeedbackHistoryViewModel(val remoteRepository: RemoteRepository) : ViewModel() {

    val historyLiveData = MutableLiveData<List<FeedbackHistory>>()

    /**
     * Loads the past feedback; one has a new message when its session's last message is newer than
     * the one last seen (the NewMessageChecker kept under "new_message" + its type's name).
     */
    fun loadHistory() {
        viewModelScope.launch {
            try {
                val latest = mutableMapOf<FeedbackProblemType, Long?>()
                historyLiveData.value = remoteRepository.queryFeedbackHistory().onEach { item ->
                    val type = item.feedbackProblemType
                    // Caches each type's newest timestamp so its messages are usually fetched
                    // once. A type with no messages stores null, which getOrPut treats as absent,
                    // so that type is fetched again for its next item.
                    val last = latest.getOrPut(type) {
                        remoteRepository.queryMessagesByIssueType(ParamQueryMessageByIssueType(type.id)).lastOrNull()?.timestamp
                    }
                    // Gson gives null for the empty default, and then the seen time counts as 0.
                    val seen = Gson().fromJson(PrefsUtil.getString("new_message" + type.name, ""), NewMessageChecker::class.java)
                    // Example: a last time of 2000 against a seen time of 1500 marks the item;
                    // 1500 against 1500 does not; a session with no messages never marks it.
                    item.hasNewMsg = last != null && last > (seen?.time ?: 0L)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The error is only printed. historyLiveData keeps its previous value, or has none
                // at all.
                e.printStackTrace()
            }
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(FeedbackHistoryViewModel::class) { FeedbackHistoryViewModel(AppContextHolder.repository) }
        }.build()
    }
}
