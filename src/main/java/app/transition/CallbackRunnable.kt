package app.transition

/**
 * Runnable wrapper for callback execution
 */
class CallbackRunnable(private val callback: () -> Unit) : Runnable {
    /**
     * Runs the callback on whichever thread runs this, letting its exceptions propagate.
     */
    override fun run() {
        callback()
    }
}
