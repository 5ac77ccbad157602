package com.jaldarex.privatehour.repo

import com.jaldarex.privatehour.keep.bean.AmateurBean
import com.jaldarex.privatehour.keep.bean.ConfigBean
import com.jaldarex.privatehour.keep.bean.FeedbackHistory
import com.jaldarex.privatehour.keep.bean.Message
import com.jaldarex.privatehour.keep.bean.ParamConfig
import com.jaldarex.privatehour.keep.bean.ParamEmptyBody
import com.jaldarex.privatehour.keep.bean.ParamFeedbackForm
import com.jaldarex.privatehour.keep.bean.ParamOrderStr
import com.jaldarex.privatehour.keep.bean.ParamQueryMessageByIssueType
import com.jaldarex.privatehour.keep.bean.ParamSessionMessage
import com.jaldarex.privatehour.keep.bean.PayInfoRes
import com.jaldarex.privatehour.keep.network.ApiService

/**
 * The server's data for the app's pages.
 */
class RemoteRepository(val api: ApiService) {

    /** The config, or null when the server answers with an error. */
    suspend fun getConfig(param: ParamConfig): ConfigBean? {
        val response = api.getConfig(param)
        // Only code 0 is success. Null covers both a server error and a success that carries no
        // data.
        return if (response.code == 0) response.data else null
    }

    /** How the order is paid, or null when the server answers with an error. */
    suspend fun createOrder(param: ParamOrderStr): PayInfoRes? {
        val response = api.createOrder(param)
        return if (response.code == 0) response.data else null
    }

    /** The amateur videos, or null when the server answers with an error. */
    suspend fun queryVideos(): List<AmateurBean>? {
        val response = api.queryVideos(ParamEmptyBody())
        // A success with no data also gives null, not an empty list.
        return if (response.code == 0) response.data?.map { it.toAmateurBean() } else null
    }

    /** Sends the form; null when the server took it, else the server's message. */
    suspend fun submitFeedback(param: ParamFeedbackForm): String? {
        val response = api.submitFeedback(param)
        // An error with no message becomes an empty string, so any non-null answer means failure.
        return if (response.code == 0) null else response.msg ?: ""
    }

    /** The user's past feedback; the server's error is thrown. */
    suspend fun queryFeedbackHistory(): List<FeedbackHistory> {
        val response = api.queryFeedbackHistory(ParamEmptyBody())
        // A non-zero code throws even when data is present. A missing msg gives an exception with
        // no message.
        if (response.code != 0) throw IllegalStateException(response.msg)
        return response.data.orEmpty().map { it.toFeedbackHistory() }
    }

    /** True when the server kept the messages. */
    suspend fun sendMessage(param: ParamSessionMessage): Boolean = api.sendMessage(param).code == 0

    /** The session's messages; the server's error is thrown. */
    suspend fun queryMessagesByIssueType(param: ParamQueryMessageByIssueType): List<Message> {
        val response = api.queryMessagesByIssueType(param)
        if (response.code != 0) throw IllegalStateException(response.msg)
        // Missing data or a missing message list gives an empty list, not null.
        return response.data?.messages.orEmpty().map { it.toMessage() }
    }
}
