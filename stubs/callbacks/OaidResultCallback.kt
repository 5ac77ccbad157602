// Stand-in for the device id service (OAID): the callback of an id request, which stores the id it
// is given.
package callbacks

import oaid.OaidStore

class OaidResultCallback(val kind: Int) : (String?) -> Unit {
    override fun invoke(oaid: String?) {
        OaidStore.oaid = oaid ?: ""
    }
}
