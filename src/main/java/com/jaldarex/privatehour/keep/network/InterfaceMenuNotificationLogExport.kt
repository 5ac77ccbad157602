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
import com.jaldarex.privatehour.keep.network.support.CleanMonitorDeleteInfoSeverity
import com.jaldarex.privatehour.keep.network.support.UrgencyValidateArrayThrows
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server API.
 */
interface InterfaceMenuNotificationLogExport {

    /** The config entries asked for by id, with the user's fields. */
    @POST("api/config")
    suspend fun getConfig(@Body param: ParamConfig): CleanMonitorDeleteInfoSeverity<ConfigBean>

    /** Adds an event to the server's log. */
    @POST("api/log")
    suspend fun generateByMessage(@Body param: ParamReportLog): UrgencyValidateArrayThrows

    /** Places an order for a plan; the answer says how it is paid. */
    @POST("api/order")
    suspend fun createOrder(@Body param: ParamOrderStr): CleanMonitorDeleteInfoSeverity<PayInfoRes>
    /** The amateur videos. */
    @POST("api/video/list")
    suspend fun queryVideos(@Body param: ParamEmptyBody): CleanMonitorDeleteInfoSeverity<List<AmateurBeanResult>>

    /** Sends a filled feedback form. */
    @POST("api/feedback/submit")
    suspend fun submitFeedback(@Body param: ParamFeedbackForm): CleanMonitorDeleteInfoSeverity<Any>

    /** The user's past feedback, oldest first. */
    @POST("api/feedback/history")
    suspend fun queryFeedbackHistory(@Body param: ParamEmptyBody): CleanMonitorDeleteInfoSeverity<List<FeedbackHistoryResult>>

    /** Adds the user's messages to the session of an issue type. */
    @POST("api/feedback/message/send")
    suspend fun sendMessage(@Body param: ParamSessionMessage): CleanMonitorDeleteInfoSeverity<Any>

    /** The messages of the session of an issue type, oldest first. */
    @POST("api/feedback/message/query")
    suspend fun queryMessagesByIssueType(@Body param: ParamQueryMessageByIssueType): CleanMonitorDeleteInfoSeverity<MessageDataResult>
}
