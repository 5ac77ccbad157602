package com.jaldarex.privatehour.keep.network

import com.jaldarex.privatehour.keep.bean.AmateurBeanResult
import com.jaldarex.privatehour.keep.bean.ConfigBean
import com.jaldarex.privatehour.keep.bean.FeedbackHistoryResult
import com.jaldarex.privatehour.keep.bean.MessageDataResult
import com.jaldarex.privatehour.keep.bean.ParamConfig
import com.jaldarex.privatehour.keep.bean.ParamEmptyBody
import com.jaldarex.privatehour.keep.bean.ParamFeedbackForm
import com.jaldarex.privatehour.keep.bean.ParamOrderStr
import com.jaldarex.privatehour.keep.bean.ParamQueryMessageByIssueType
import com.jaldarex.privatehour.keep.bean.ParamReportLog
import com.jaldarex.privatehour.keep.bean.ParamSessionMessage
import com.jaldarex.privatehour.keep.bean.PayInfoRes
import com.jaldarex.privatehour.keep.network.support.ApiResponse
import com.jaldarex.privatehour.keep.network.support.StringResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server API.
 */
interface ApiService {

    /** The config entries asked for by id, with the user's fields. */
    @POST("api/config")
    suspend fun getConfig(@Body param: ParamConfig): ApiResponse<ConfigBean>

    /** Adds an event to the server's log. */
    @POST("api/log")
    suspend fun reportLog(@Body param: ParamReportLog): StringResponse

    /** Places an order for a plan; the answer says how it is paid. */
    @POST("api/order")
    suspend fun createOrder(@Body param: ParamOrderStr): ApiResponse<PayInfoRes>
    /** The amateur videos. */
    @POST("api/video/list")
    suspend fun queryVideos(@Body param: ParamEmptyBody): ApiResponse<List<AmateurBeanResult>>

    /** Sends a filled feedback form. */
    @POST("api/feedback/submit")
    suspend fun submitFeedback(@Body param: ParamFeedbackForm): ApiResponse<Any>

    /** The user's past feedback, oldest first. */
    @POST("api/feedback/history")
    suspend fun queryFeedbackHistory(@Body param: ParamEmptyBody): ApiResponse<List<FeedbackHistoryResult>>

    /** Adds the user's messages to the session of an issue type. */
    @POST("api/feedback/message/send")
    suspend fun sendMessage(@Body param: ParamSessionMessage): ApiResponse<Any>

    /** The messages of the session of an issue type, oldest first. */
    @POST("api/feedback/message/query")
    suspend fun queryMessagesByIssueType(@Body param: ParamQueryMessageByIssueType): ApiResponse<MessageDataResult>
}
