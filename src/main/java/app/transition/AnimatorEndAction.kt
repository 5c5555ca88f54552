/*
 * Function object run when an image transition ends: it shows the source image again, posts the
 * caller's callback to the internal image and clears the animating flag.
 */
package app.transition

import android.view.View

/**
 * Action executed when transition animation ends
 */
class AnimatorEndAction(
    private val animator: ImageAnimator,
    private val onEnd: () -> Unit
) : () -> Unit {
    override fun invoke() {
        with(animator) {
            sourceImage?.visibility = View.VISIBLE
            // The callback is posted rather than called, so it runs after this method returns, by
            // which time animating is already false.
            internalImage.post(CallbackRunnable { onEnd() })
            animating = false
        }
    }
}
