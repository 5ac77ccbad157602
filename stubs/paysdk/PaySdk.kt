// Stand-in for the pay SDK that the pay pages hand an order to; billing is outside the app and is not
// rebuilt here. It answers every order unpaid; only a test's own call to answerWith sets another answer.
package paysdk

import android.app.Activity

object PaySdk {
    private val unpaid = mapOf("resultStatus" to "4000", "memo" to "未支付")

    @Volatile
    private var answer = unpaid

    /** Pays the order string; the answer holds resultStatus and memo. Call it off the main thread. */
    fun pay(activity: Activity, orderInfo: String): Map<String, String> = answer

    /** Tests only: the answer of the next pays. */
    fun answerWith(resultStatus: String, memo: String) {
        answer = mapOf("resultStatus" to resultStatus, "memo" to memo)
    }

    /** Tests only: back to unpaid. */
    fun reset() {
        answer = unpaid
    }
}
