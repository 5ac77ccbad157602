// Stand-in for the device id service (OAID): the id read so far and its provider, which on this
// machine holds none.
package oaid

object OaidStore {
    @Volatile
    var initialized = false

    @Volatile
    var oaid: String? = null

    /** The id as the service last provided it. */
    val provider: Lazy<String?> = lazy { null }
}
