package com.jaldarex.privatehour.keep.bean

/**
 * The places that can send a user to the paywall; entryId matches entry_id of the paid style config.
 */
enum class Feature(val entryId: Int) {
    /**
     * The id is the matched value, not the position, so keep each id when reordering entries.
     */
    StartUp(1),
    MainScreen(2),
    Mine(3),
    PaymentFailedSub(4),
    RetentionDialog(5),
}
