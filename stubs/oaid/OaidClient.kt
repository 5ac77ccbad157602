// Stand-in for the device id service (OAID), which this machine has no provider of: a client that
// reports the service as not supported.
package oaid

/** The device's id service. */
interface OaidClient {
    fun isSupported(): Boolean

    fun requestOaid(callback: (String?) -> Unit)
}
