/*
 * Robolectric tests for ImageAnimator, LayoutSetupRunnable and AnimatorEndAction. They check the
 * sizes and margins written onto the internal image and its container, the parent layout's slide
 * back to zero, the transition timing set by expanded, and the animating flag and callbacks. Each
 * test builds the same view tree with layOut, then advances the paused main looper with idle.
 */
package app.transition

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.transition.TransitionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageAnimatorTest {
    /**
     * setup takes the activity through create, start and resume, so setContentView attaches the
     * tree to a window that gets laid out.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val source = ImageView(activity)
    private val internal = ImageView(activity)
    private val container = FrameLayout(activity)
    private val parentLayout = FrameLayout(activity)
    private val animator = ImageAnimator(source, internal, container)

    /** Lays the source at (20, sourceTop) in the window, beside the parent layout that holds the container. */
    private fun layOut(sourceTop: Int = 40) {
        val root = FrameLayout(activity)
        root.addView(source, FrameLayout.LayoutParams(100, 80).apply { leftMargin = 20; topMargin = sourceTop })
        // The internal image starts at 10 by 10 with 7-pixel right and bottom margins, so tests
        // can tell which values slideIn overwrites and which it keeps.
        container.addView(internal, FrameLayout.LayoutParams(10, 10).apply { rightMargin = 7; bottomMargin = 7 })
        parentLayout.addView(container, FrameLayout.LayoutParams(10, 10))
        root.addView(parentLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        activity.setContentView(root)
        idle(0)
    }

    /**
     * Advances the paused main looper's clock by millis and runs everything due, which is how
     * posted runnables and transitions finish.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun margins(view: View) = (view.layoutParams as ViewGroup.MarginLayoutParams)
        .run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) }

    private fun size(view: View) = view.layoutParams.run { width to height }

    @Test
    fun slideInPlacesTheImagesOnTheSourceAndSlidesTheParent() {
        layOut()
        parentLayout.translationY = 100f
        animator.slideIn()
        idle(300)
        val global = Rect().also { source.getGlobalVisibleRect(it) }
        assertEquals(100 to 80, size(internal))
        assertEquals(listOf(0, 0, 7, 7), margins(internal))
        assertEquals(100 to 80, size(container))
        // The container's margins take all four edges of the source's visible window rect, with
        // right and bottom as edges, not as width and height.
        assertEquals(listOf(global.left, global.top, global.right, global.bottom), margins(container))
        assertEquals(0f, parentLayout.translationY)
    }

    @Test
    fun slideInOffsetsTheInternalImageOfAClippedSource() {
        // A top of -30 pushes 30 of the source's 80 rows out of view, so 50 show. The internal
        // image keeps the full 100 by 80 and shifts up by 30, while the container shrinks to the
        // visible 100 by 50.
        layOut(sourceTop = -30)
        animator.slideIn()
        assertEquals(100 to 80, size(internal))
        assertEquals(listOf(0, -30), margins(internal).take(2))
        assertEquals(100 to 50, size(container))
    }

    @Test
    fun slideInLeavesSizesOfAnOffScreenSourceButStillSlidesTheParent() {
        // At top 5000 the source lies below the window and has no visible rect, so the 10 by 10
        // sizes from layOut survive.
        layOut(sourceTop = 5000)
        parentLayout.translationY = 100f
        animator.slideIn()
        idle(300)
        assertEquals(10 to 10, size(internal))
        assertEquals(10 to 10, size(container))
        assertEquals(0f, parentLayout.translationY)
    }

    @Test
    fun createTransitionTimesByExpandedAndCallsOnEndAtItsEnd() {
        layOut()
        assertEquals(200L, animator.createTransition(null).duration)
        animator.expanded = true
        val transition = animator.createTransition { container.tag = "ended" }
        assertEquals(250L, transition.duration)
        assertTrue(transition.interpolator is DecelerateInterpolator)
        // Each pass begins a transition on the parent and resizes the container inside it. After
        // 400 ms, longer than either duration, only the transition built with a callback has set
        // the tag.
        for ((begun, tag) in listOf(animator.createTransition(null) to null, transition to "ended")) {
            TransitionManager.beginDelayedTransition(parentLayout, begun)
            container.layoutParams = FrameLayout.LayoutParams(container.width + 50, 60)
            idle(400)
            assertEquals(tag, container.tag)
        }
    }

    @Test
    fun layoutSetupFillsTheParentAndCallsOnDoneWhenTheTransitionEnds() {
        layOut()
        animator.slideIn()
        idle(300)
        // Set before posting, so the false asserted below shows that the runnable cleared it.
        animator.animating = true
        var done = 0
        parentLayout.post(LayoutSetupRunnable(parentLayout, animator, { done++ }, intArrayOf(1, 2, 3, 4)))
        idle(400)
        assertEquals(View.INVISIBLE, source.visibility)
        for (view in listOf(container, internal)) {
            assertEquals(MATCH_PARENT to MATCH_PARENT, size(view))
            assertEquals(listOf(0, 0, 0, 0), margins(view))
        }
        assertEquals(listOf(1, 2, 3, 4), margins(parentLayout))
        assertFalse(animator.animating)
        assertEquals(1, done)
    }

    @Test
    fun layoutSetupWhenExpandedKeepsAnimatingAndSkipsOnDone() {
        layOut()
        animator.expanded = true
        animator.animating = true
        var done = 0
        parentLayout.post(LayoutSetupRunnable(parentLayout, animator, { done++ }, intArrayOf(1, 2, 3, 4)))
        idle(400)
        assertEquals(listOf(1, 2, 3, 4), margins(parentLayout))
        assertTrue(animator.animating)
        assertEquals(0, done)
    }

    @Test
    fun animatorEndActionShowsTheSourceAndPostsOnEnd() {
        layOut()
        source.visibility = View.INVISIBLE
        animator.animating = true
        var ended = 0
        // The end action is the transition's end callback, so it runs only after the container
        // resize below has finished animating.
        TransitionManager.beginDelayedTransition(parentLayout, animator.createTransition(AnimatorEndAction(animator) { ended++ }))
        container.layoutParams = FrameLayout.LayoutParams(60, 60)
        idle(400)
        assertEquals(View.VISIBLE, source.visibility)
        assertFalse(animator.animating)
        assertEquals(1, ended)
    }
}
