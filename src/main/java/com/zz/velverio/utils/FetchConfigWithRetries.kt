/*
 * Fetches remote configuration with up to five attempts, waiting longer after each failure, and
 * reports the final success flag to an optional callback on the main thread. Each attempt runs
 * only if every earlier one returned false, and only the fifth passes true to the fetch.
 */
package com.zz.velverio.utils

import android.util.Log
import com.velverio.utils.RemoteConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchConfigWithRetries(callback: ((Boolean) -> Unit)?) {
    coroutineScope {
        // Awaiting the async at once makes each attempt a plain sequential call, so the first
        // success skips all nested retries.
        var fetched = async { RemoteConfigManager.fetchConfig(false) }.await()
        var delayTime: Long = 1000
        if (!fetched) {
            //0:1000  1:3000  2:5000   3: q 1000 , 2000
            Log.d("DEBUG_SLOT", "getConfig failed ,delayTime ${delayTime} ---> retryTime 1")
            delay(delayTime)
            fetched = async { RemoteConfigManager.fetchConfig(false) }.await()
            if (!fetched) {
                delayTime = 3000
                Log.d("DEBUG_SLOT", "getConfig failed ,delayTime ${delayTime} ---> retryTime 2")
                delay(delayTime)
                fetched = async { RemoteConfigManager.fetchConfig(false) }.await()
                if (!fetched) {
                    delayTime = 5000
                    Log.d("DEBUG_SLOT", "getConfig failed ,delayTime ${delayTime} ---> retryTime 3")
                    delay(delayTime)
                    fetched = async { RemoteConfigManager.fetchConfig(false) }.await()
                    if (!fetched) {
                        // Picks 1 or 2 from the inclusive range, giving a 1000 or 2000 ms wait.
                        delayTime = (1..2).random().times(1000L)
                        Log.d("DEBUG_SLOT", "getConfig failed ,delayTime ${delayTime} ---> retryTime 4")
                        delay(delayTime)
                        fetched = async { RemoteConfigManager.fetchConfig(true) }.await()
                    }
                }
            }
        }

        // A null callback leaves the result unreported.
        withContext(Dispatchers.Main) {
            callback?.invoke(fetched)
        }
    }
}
