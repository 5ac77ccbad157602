package helpers

/** Whether a pay has gone through since the app started. */
object JsonUtils {
    /**
     * Kept in memory only, so it is false again in a new process; setFlag is the only writer.
     */
    var paid = false
        private set

    fun setFlag(paid: Boolean) {
        this.paid = paid
    }
}
