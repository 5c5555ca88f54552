// Stand-in for androidx.transition's Kotlin extension (transition-ktx), which no registry here serves.
package m9

import androidx.transition.Transition

/**
 * A transition listener that calls the matching lambda, when given, for each event.
 */
class a_2(
    private val onEnd: ((Transition) -> Unit)?,
    private val onStart: ((Transition) -> Unit)?,
    private val onCancel: ((Transition) -> Unit)?,
    private val onResume: ((Transition) -> Unit)?,
    private val onPause: ((Transition) -> Unit)?
) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        onEnd?.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        onStart?.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        onCancel?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        onResume?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        onPause?.invoke(transition)
    }
}
