/*
 * Handles a child click in the evidence list by removing that item from the view model's list
 * LiveData, so observers get the list without it.
 */
package com.app.velverio.ui.mine

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.zz.velverio.adapter.FeedbackEvidenceAdapter
import listener.ItemChildClickListener

class EvidenceDeleteListener(val adapter: FeedbackEvidenceAdapter, val owner: FeedbackFormFragment) : ItemChildClickListener{

    override fun onItemChildClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        adapter.getItem(position)?.let { item ->
            val viewModel = owner.viewModel
            val listLiveData = viewModel.messageListLiveData
            // Works on a copy of the current list, or starts from an empty list when the LiveData
            // holds null, so the held list is not changed in place.
            val current = listLiveData.value?.toMutableList() ?: mutableListOf()
            current.remove(item)
            listLiveData.value = current
        }
    }
}
