/*
 * A callable used by BodyResumeCleanProperty whose callbackType picks the action: 0 leaves the
 * page, 1 records a successful payment and then leaves when given true, and any other type stores
 * its argument as errorSuffix.
 */
package com.app.velverio.ui.sub

class SubPayStateCallback(
    private val property: BodyResumeCleanProperty,
    private val callbackType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                property.payHelper().exitPage(property, property.vipInterceptor, false)
            }
            1 -> {
                // p1 must be a Boolean here and a String in the else branch. Null or any other
                // type makes the cast throw.
                val isChecked = p1 as Boolean
                if (isChecked) {
                    property.payHelper().handlePaySuccess(property, property.selectedProduct, property.subConfig)
                    property.payHelper().exitPage(property, property.vipInterceptor, false)
                }
            }
            else -> {
                property.errorSuffix = p1 as String
            }
        }
    }
}
