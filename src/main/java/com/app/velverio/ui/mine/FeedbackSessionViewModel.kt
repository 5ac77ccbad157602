/*
 * Drives a feedback conversation for one problem type: it sends text and image messages through
 * the remote repository, loads the message history into messageListLiveData, and reports sending
 * progress through stateLiveData. After a successful send, or a load whose last message has a
 * timestamp, it stores that timestamp as JSON in preferences under "new_message" plus the problem
 * type name. Images are first resolved to a file path and key, then handed to CosUploader with
 * callback objects built from this view model. sendTextMessage and uploadImage post SendingState
 * before their work starts.
 */
package com.app.velverio.ui.mine

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.google.gson.Gson
import com.jaldarex.privatehour.keep.bean.FeedbackProblemType
import com.jaldarex.privatehour.keep.bean.Message
import com.jaldarex.privatehour.keep.bean.ParamQueryMessageByIssueType
import com.jaldarex.privatehour.keep.bean.ParamSessionMessage
import com.jaldarex.privatehour.repo.RemoteRepository
import com.velverio.utils.AppContextHolder
import com.velverio.utils.CosUploader
import com.velverio.utils.FileUtils
import com.velverio.utils.PrefsUtil
import kotlinx.coroutines.launch

class FeedbackSessionViewModel(val remoteRepository: RemoteRepository) : ViewModel() {

    /**
     * Starts at EmptyUiState, so observers get a state before any send happens.
     */
    val stateLiveData = MutableLiveData<MessageSendState>(EmptyUiState)

    @JvmField
    val messageListLiveData = MutableLiveData<List<Message>>()

    fun postState(state: MessageSendState) {
        // Sets value directly, so callers must be on the main thread, where LiveData allows
        // setValue.
        stateLiveData.value = state
    }

    suspend fun sendMessage(
        message: Message,
        problemType: FeedbackProblemType,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        try {
            val paramMessage = message.toParamMessage(problemType)
            // ParamSessionMessage takes a list, so the single message goes into a one-element
            // list.
            val json = listOf(paramMessage)
            val param = ParamSessionMessage(problemType.id, json)
            val result = remoteRepository.sendMessage(param)
            if (result) {
                // A successful send of a message with a null timestamp throws here, and the catch
                // below turns that into onFailure.
                val timestamp = message.timestamp!!
                // Same key format as in loadMessages, so the later of a send or a load overwrites
                // the stored value.
                val storeKey = "new_message" + problemType.name
                val value = Gson().toJson(NewMessageChecker(problemType, timestamp))
                PrefsUtil.putString(value, storeKey)
                onSuccess.invoke()
            } else {
                onFailure.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure.invoke()
        }
    }

    suspend fun loadMessages(problemType: FeedbackProblemType) {
        try {
            val result = remoteRepository.queryMessagesByIssueType(ParamQueryMessageByIssueType(problemType.id))
            messageListLiveData.value = result
            // Only the last element's timestamp is stored; an empty list or a null timestamp
            // leaves the stored value unchanged.
            result.lastOrNull()?.timestamp?.also { latestTimestamp ->
                val storeKey = "new_message" + problemType.name
                val value = Gson().toJson(NewMessageChecker(problemType, latestTimestamp))
                PrefsUtil.putString(value, storeKey)
            }
        } catch (e: Exception) {
            // Failures are only logged, and messageListLiveData keeps its previous value.
            e.printStackTrace()
        }
    }

    fun uploadImage(
        uri: Uri,
        problemType: FeedbackProblemType,
        message: Message = Message(3, null, uri.toString(), System.currentTimeMillis())
    ) {
        val (path, key) = with(FileUtils) { uri.resolveFileInfo(AppContextHolder.getApp()) }
        // If the URI does not resolve to both a path and a key, nothing is uploaded and no state
        // is posted.
        if (key != null && path != null) {
            postState(SendingState)
            CosUploader.upload(key, path,UploadedImageSender(this,problemType),MessageListUpdater(this,message,0))
        }
    }
    suspend fun sendImageMessage(availableMessage: Message, issueType: FeedbackProblemType) {
        // Codes 1 and 2 give the failure and success callbacks distinct identities from codes 3
        // and 4 in sendTextMessage and 0 in uploadImage.
        sendMessage(availableMessage,issueType,MessageListUpdater(this,availableMessage,1),MessageListUpdater(this,availableMessage,
            2))
    }
    fun sendTextMessage(message: Message, issueType: FeedbackProblemType) {
        postState(SendingState)
        // The send runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            sendMessage(message,issueType,MessageListUpdater(this@FeedbackSessionViewModel,message,3),MessageListUpdater(this@FeedbackSessionViewModel,message, 4))
        }
    }


    companion object{
        @JvmField
        val factory: ViewModelProvider.Factory =
            InitializerViewModelFactoryBuilder().apply {
                // The repository comes from AppContextHolder, so instances built by this factory
                // share that repository.
                addInitializer(FeedbackSessionViewModel::class) {
                    FeedbackSessionViewModel(AppContextHolder.repository)
                }
            }.build()
    }
}
