/*
 * Static helpers that report whether a view shows on screen and write a new size or margins into
 * the view's existing layout params.
 */
package app.transition

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * View helpers for sizing and placing views.
 */
object ViewHelpers {
    /**
     * True when the view shows at least partly on screen.
     */
    @JvmStatic
    fun isVisibleOnScreen(view: View): Boolean = view.getGlobalVisibleRect(Rect())

    /**
     * Sets the width and height of the view's layout params.
     */
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        // Assigning the params back, rather than only mutating them, makes the view request a
        // layout, so the new size takes effect.
        view.layoutParams = params
    }

    /**
     * Sets the view's margins, leaving a side whose value is null as it was.
     */
    @JvmStatic
    fun setMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        // The cast throws ClassCastException unless the parent gives the view margin-aware params,
        // such as a FrameLayout's.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin
        )
        view.layoutParams = params
    }
}
