/*
 * Runnable that animates the image from its source-aligned layout to one that fills its parent. It
 * hides the source after 50 ms and begins a delayed transition on the parent layout. It then
 * resets the container's and image's margins and sizes to MATCH_PARENT and applies the given
 * margins to the parent, so the transition animates those layout changes.
 */
package app.transition

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.transition.TransitionManager

/**
 * Runnable that starts a delayed transition and resets the image views to fill their parent
 */
class LayoutSetupRunnable(
    private val view: View,
    private val animator: ImageAnimator,
    private val onDone: () -> Unit,
    private val margins: IntArray
) : Runnable {
    override fun run() {
        // The cast throws if the given view is not a ViewGroup.
        with(view as ViewGroup) {
            animator.sourceImage?.let { source ->
                source.postDelayed({ source.visibility = View.INVISIBLE }, 50)
            }
            // This call must come before the layout changes below so the transition records the
            // start state. When the transition ends, animating is cleared and onDone is called
            // only if expanded is false.
            TransitionManager.beginDelayedTransition(animator.getParentLayout(), animator.createTransition {
                if (!animator.expanded) {
                    animator.animating = false
                    onDone()
                }
            })
            with(animator.internalImageContainer) {
                ViewHelpers.setMargins(this, 0, 0, 0, 0)
                ViewHelpers.setSize(this, MATCH_PARENT, MATCH_PARENT)
            }
            with(animator.internalImage) {
                ViewHelpers.setMargins(this, 0, 0, 0, 0)
                ViewHelpers.setSize(this, MATCH_PARENT, MATCH_PARENT)
            }
            // margins needs at least four entries; indexes 0 to 3 are passed, in that order, as
            // setMargins' four margin arguments.
            ViewHelpers.setMargins(animator.getParentLayout(), margins[0], margins[1], margins[2], margins[3])
            animator.internalImageContainer.requestLayout()
        }
    }
}
