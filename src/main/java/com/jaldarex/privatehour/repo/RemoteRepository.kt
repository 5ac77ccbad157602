package com.jaldarex.privatehour.repo

import com.jaldarex.privatehour.keep.bean.AmateurBean
import com.jaldarex.privatehour.keep.bean.ConfigBean
import com.jaldarex.privatehour.keep.bean.ParamConfig
import com.jaldarex.privatehour.keep.bean.ParamOrderStr
import com.jaldarex.privatehour.keep.bean.PayInfoRes
import com.jaldarex.privatehour.keep.bean.ParamEmptyBody
import com.jaldarex.privatehour.keep.network.InterfaceMenuNotificationLogExport

/**
 * The server's data for the app's pages.
 */
class RemoteRepository(val api: InterfaceMenuNotificationLogExport) {

    /** The config, or null when the server answers with an error. */
    suspend fun getConfig(param: ParamConfig): ConfigBean? {
        val response = api.getConfig(param)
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
        return if (response.code == 0) response.data?.map { it.aaa() } else null
    }
}
