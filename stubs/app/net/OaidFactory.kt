// Stand-in for the device id service (OAID) client lookup;
// src/main/java/app/net/OaidFactory.kt, the library's vendor lookup, stays out of the build. This
// machine has no vendor service, so the client is not supported and answers no id.
package app.net

import android.content.Context
import oaid.OaidClient

object OaidFactory {
    fun getClient(context: Context): OaidClient = object : OaidClient {
        override fun isSupported() = false

        override fun requestOaid(callback: (String?) -> Unit) = callback(null)
    }
}
