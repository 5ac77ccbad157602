package com.jaldarex.privatehour.keep.network

import com.jaldarex.privatehour.keep.bean.AmateurBeanResult
import com.jaldarex.privatehour.keep.bean.ConfigBean
import com.jaldarex.privatehour.keep.bean.ParamConfig
import com.jaldarex.privatehour.keep.bean.ParamOrderStr
import com.jaldarex.privatehour.keep.bean.ParamEmptyBody
import com.jaldarex.privatehour.keep.bean.ParamReportLog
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
}
