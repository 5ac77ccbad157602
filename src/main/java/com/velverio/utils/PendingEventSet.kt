package com.velverio.utils

/**
 * The pay pages' events about the member agreement, held until the page reports them: the agree
 * box's state and the agreement dialogs' answers.
 */
object PendingEventSet {
    /**
     * Insertion order is report order, and an event added twice is held once.
     */
    @JvmField
    val EVENTS = LinkedHashSet<String>()

    /** The agree box is ticked. */
    @JvmStatic
    fun enable() {
        // Check and uncheck exclude each other, so only the latest box state is held.
        EVENTS.remove("pay_agree_uncheck")
        EVENTS.add("pay_agree_check")
    }

    /** The agree box is unticked. */
    @JvmStatic
    fun disable() {
        EVENTS.remove("pay_agree_check")
        EVENTS.add("pay_agree_uncheck")
    }

    @JvmStatic
    fun reportCancel() {
        EVENTS.add("pay_agree_cancel")
        // Reports everything held, the box state included, then empties the set.
        flush()
    }

    @JvmStatic
    fun reportConfirm() {
        EVENTS.add("pay_agree_confirm")
        flush()
    }

    /** Reports the held events. */
    @JvmStatic
    fun flush() {
        EVENTS.forEach { EventTracker.trackEvent(it, emptyMap()) }
        // Cleared after reporting, so the next flush sends only newer events.
        EVENTS.clear()
    }

    /** Drops the held events. */
    @JvmStatic
    fun clear() = EVENTS.clear()
}
