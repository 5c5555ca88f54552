/*
 * Holds the view references and the shared animating and expanded flags for moving an image
 * between a source view and a container. slideIn sizes and offsets the internal image and its
 * container to match the source's visible on-screen rectangle, then animates the parent back to
 * zero vertical translation. createTransition builds the AutoTransition that LayoutSetupRunnable
 * uses to grow the container to fill its parent. LayoutSetupRunnable and AnimatorEndAction read
 * and write the two public flags.
 */
package app.transition

import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.addListener

/**
 * Handles animation between source image and internal image view
 */
class ImageAnimator(
    val sourceImage: ImageView?,
    val internalImage: ImageView,
    val internalImageContainer: FrameLayout
) {
    var animating = false
    var expanded = false

    fun createTransition(onEnd: (() -> Unit)?): Transition =
        AutoTransition().apply {
            // 250 ms when expanded and 200 ms otherwise, the same rule slideIn uses.
            setDuration(if (expanded) 250L else 200L)
            setInterpolator(DecelerateInterpolator())
            // When onEnd is null the end listener does nothing.
            addListener(onEnd = { onEnd?.invoke() })
        }

    fun slideIn() {
        // With no source image, slideIn does nothing, not even the translation animation.
        sourceImage?.let { source ->
            if (ViewHelpers.isVisibleOnScreen(source)) {
                val localRect = Rect()
                source.getLocalVisibleRect(localRect)
                ViewHelpers.setSize(internalImage, source.width, source.height)
                // Negative margins shift the image by the amount of the source clipped off at its
                // left and top. For example, a local visible rect starting at (0, 30) moves the
                // image up 30 px, so its visible part lines up with the container.
                ViewHelpers.setMargins(internalImage, -localRect.left, -localRect.top, null, null)
                val globalRect = Rect()
                source.getGlobalVisibleRect(globalRect)
                ViewHelpers.setSize(internalImageContainer, globalRect.width(), globalRect.height())
                ViewHelpers.setMargins(
                    internalImageContainer,
                    globalRect.left,
                    globalRect.top,
                    globalRect.right,
                    globalRect.bottom
                )
            }
            // Runs even when the source is not visible on screen; only the sizing above depends on
            // visibility.
            getParentLayout().animate()
                .translationY(0f)
                .setDuration(if (expanded) 250L else 200L)
                .start()
        }
    }

    /**
     * The cast fails if the container is not attached to a ViewGroup parent.
     */
    fun getParentLayout(): ViewGroup = internalImageContainer.parent as ViewGroup
}
