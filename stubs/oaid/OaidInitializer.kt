// Stand-in for the device id service (OAID): its registration with the application, which on this
// machine has no provider to bind.
package oaid

import android.content.Context

object OaidInitializer {
    fun initialize(context: Context) {
        OaidStore.oaid = OaidStore.provider.value
    }
}
