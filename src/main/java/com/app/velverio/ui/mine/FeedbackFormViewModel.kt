/*
 * Holds the feedback form's state between the form page and the server. The chosen problem type
 * and the texts live in an immutable FeedbackFormInfo that is replaced on each change, and the
 * evidence list lives in LiveData. submitFeedback turns each evidence uri into a file path and key
 * and uploads it. It then puts the returned addresses into a copy of the form and sends it,
 * reporting ShowState, then SubmitState or FailedState through submitStateLiveData.
 */
package com.app.velverio.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.jaldarex.privatehour.keep.bean.FeedbackEvidenceItemBean
import com.jaldarex.privatehour.keep.bean.FeedbackProblemType
import com.jaldarex.privatehour.keep.bean.ParamFeedbackForm
import com.jaldarex.privatehour.keep.bean.ProblemTypeItem
import com.jaldarex.privatehour.repo.RemoteRepository
import com.velverio.utils.AppContextHolder
import com.velverio.utils.CosUploader
import com.velverio.utils.FileUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/** The feedback form: its problem type, texts and evidence, and the submit. */
class FeedbackFormViewModel(val remoteRepository: RemoteRepository) : ViewModel() {

    /**
     * Changed only through selectType, which also copies its type into the form.
     */
    var selectedType = ProblemTypeItem()
        private set

    /**
     * Starts with type NONE and an empty description, so isFormValid stays false until both are
     * set.
     */
    private var form = FeedbackFormInfo(FeedbackProblemType.NONE, "", emptyList(), null, null, null)

    /** The evidence items, in the order they were added. */
    val messageListLiveData = MutableLiveData<List<FeedbackEvidenceItemBean>>(emptyList())

    /**
     * Stays CancelState until a submit starts.
     */
    val submitStateLiveData = MutableLiveData<FeedbackSubmitState>(CancelState)

    fun selectType(item: ProblemTypeItem) {
        selectedType = item
        form = form.copy(problemType = item.type)
    }

    /**
     * A null argument keeps a field as it is, so a field can be changed but never cleared back to
     * null. An empty string does replace it.
     */
    fun updateForm(problemDesc: String? = null, name: String? = null, email: String? = null, orderId: String? = null) {
        form = form.copy(
            problemDescription = problemDesc ?: form.problemDescription,
            contactName = name ?: form.contactName,
            contactEmail = email ?: form.contactEmail,
            orderId = orderId ?: form.orderId,
        )
    }

    /** A problem type, a description and at least one piece of evidence. */
    fun isFormValid(): Boolean =
        form.problemType != FeedbackProblemType.NONE && form.problemDescription.isNotBlank() &&
            !messageListLiveData.value.isNullOrEmpty()

    /** Uploads the evidence, then sends the form with the evidence's addresses. */
    fun submitFeedback(positionId: Int) {
        // Set before the coroutine starts, so observers see the busy state at once.
        submitStateLiveData.value = ShowState
        viewModelScope.launch {
            submitStateLiveData.value = try {
                // Items are handled one at a time in list order. The first one that fails stops
                // the rest, and then no form is sent.
                val urls = messageListLiveData.value.orEmpty().map { item ->
                    val (path, key) = withContext(Dispatchers.IO) {
                        // The uri is resolved to a path and key on the IO dispatcher.
                        with(FileUtils) { item.uri.resolveFileInfo(AppContextHolder.getApp()) }
                    }
                    // The IOException falls to the general catch below and becomes a FailedState
                    // carrying its message.
                    if (path == null || key == null) throw IOException("上传失败")
                    CosUploader.upload(key, path)
                }
                val sent = form.copy(evidenceOssUrls = urls)
                val error = remoteRepository.submitFeedback(
                    ParamFeedbackForm(
                        contactInfo = sent.contactEmail.orEmpty(),
                        contactName = sent.contactName.orEmpty(),
                        issueDescription = sent.problemDescription,
                        issueType = sent.problemType.id,
                        payOrderId = sent.orderId.orEmpty(),
                        proofImagePath = sent.evidenceOssUrls,
                    )
                )
                // The repository answers null on success and an error text otherwise.
                if (error == null) SubmitState else FailedState(error)
            } catch (e: CancellationException) {
                // Rethrown so that clearing the model cancels the work instead of posting a
                // failure.
                throw e
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception has no message.
                FailedState(e.message ?: "提交失败")
            }
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            // The repository comes from AppContextHolder, so the pages need not supply it.
            addInitializer(FeedbackFormViewModel::class) { FeedbackFormViewModel(AppContextHolder.repository) }
        }.build()
    }
}
