package callback

/**
 * The action of a window's close button, run after the window is cancelled: closing is all it
 * does, whatever its kind.
 */
class CloseAction(val kind: Int) : () -> Unit {
    /**
     * The body does nothing, whatever the kind.
     */
    override fun invoke() {
    }
}
