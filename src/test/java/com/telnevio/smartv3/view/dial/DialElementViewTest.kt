/*
 * Drives the two dial elements on the start screen with synthetic touches in window coordinates
 * and checks where they end up. In circle mode, the starting one, moves that would leave the
 * circle are refused with a toast. Box mode clamps to the parent, and a bottom range keeps the
 * element above a share of the parent's height. Release snaps to the nearer side, and a pressed
 * finger stops the scroll view intercepting. drag presses at the element's centre and moves by an
 * offset; release lifts the finger and runs the looper for a second.
 */
package com.telnevio.smartv3.view.dial

import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.telnevio.smartv3.MainActivity
import com.telnevio.smartv3.R

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialElementViewTest {
    private lateinit var control: DialElementView
    private lateinit var time: DialElementView
    private lateinit var dialArea: View
    private lateinit var scrollView: NestedScrollView

    @Before
    fun openStartScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        control = activity.findViewById(R.id.controlElement)
        time = activity.findViewById(R.id.timeElement)
        dialArea = activity.findViewById(R.id.dialArea)
        scrollView = activity.findViewById(R.id.scrollView)
    }

    @Test
    fun timeElementShowsItsImageAndControlElementItsImageAndText() {
        val timeImage = time.findViewById<ImageView>(R.id.iv)
        time.setImageRes(R.drawable.af_icon_run)
        assertEquals(R.drawable.af_icon_run, shadowOf(timeImage.drawable).createdFromResId)

        val controlImage = control.findViewById<ImageView>(R.id.controlIv)
        assertEquals(R.drawable.dial_control_pop_0, shadowOf(controlImage.drawable).createdFromResId)
        val text = control.findViewById<TextView>(R.id.tv)
        assertEquals("80", text.text.toString())
        control.setTextColor(Color.RED)
        assertEquals(Color.RED, text.currentTextColor)
    }

    @Test
    fun circleRefusesAMoveOutOfItWithAToastAndTakesOneInside() {
        val (x, y) = control.x to control.y
        // Moving left by the element's own x would leave the circle, so x stays and a toast says
        // why.
        drag(control, -control.x, 0f)
        assertEquals(x, control.x)
        assertEquals("Unable to move it there", latestToastText())
        // A 20 pixel move left stays inside and is applied exactly, with y unchanged.
        drag(control, -20f, 0f)
        assertEquals(x - 20, control.x)
        assertEquals(y, control.y)
        // The accepted move cancels the earlier toast.
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled)
    }

    @Test
    fun boxModeClampsMovesToTheParent() {
        control.setIsRangeCircle(false)
        // The finger stays inside the parent; the element would leave it at the bottom left.
        drag(control, 2 - dialArea.width / 2f, dialArea.height / 2f - 2)
        // Clamped: x to 0 at the left and y to the parent's height less the element's own.
        assertEquals(0f, control.x)
        assertEquals((dialArea.height - control.height).toFloat(), control.y)
    }

    @Test
    fun bottomRangeKeepsTheBottomEdgeAboveItsShare() {
        control.setBottomRangeScale(0.5f)
        // With a share of 0.5, the element's bottom edge is placed at half the dial area's height.
        control.refreshBottomY()
        assertEquals(dialArea.height * 0.5f, control.y + control.height)
        val y = control.y
        // A 5 pixel move down would cross that limit and is refused.
        drag(control, 0f, 5f)
        assertEquals(y, control.y)
    }

    @Test
    fun releaseSnapsToTheNearerSide() {
        // The dial area is centred, so its left edge is not the window's.
        drag(control, -30f, 0f)
        release(control)
        // The bounce ends a hair past the side.
        assertEquals(0f, control.x, 0.01f)
        // Dragged right, the element ends flush with the right side, at the parent's width less
        // its own.
        drag(time, 30f, 0f)
        release(time)
        assertEquals((dialArea.width - time.width).toFloat(), time.x, 0.01f)
    }

    @Test
    @Config(qualifiers = "h200dp")
    fun dragAfterScrollingChecksTheFingerAgainstTheDialWhereItNowIs() {
        // In a window 200dp tall this scroll moves the dial 40 up from where it was laid out.
        scrollView.scrollTo(0, 40)
        // The finger ends above the scroll view, still over the dial that now starts above it.
        val y = time.y
        drag(time, 0f, -20f)
        // The move applies in full, so the finger was matched against the dial's scrolled
        // position.
        assertEquals(y - 20, time.y)
    }

    @Test
    fun scrollViewMayNotInterceptWhileAFingerIsDown() {
        // Pressing asks the scroll view not to intercept; lifting releases that request.
        touch(control, MotionEvent.ACTION_DOWN, centre(control).first, centre(control).second)
        assertTrue(shadowOf(scrollView).disallowInterceptTouchEvent)
        touch(control, MotionEvent.ACTION_UP, centre(control).first, centre(control).second)
        assertFalse(shadowOf(scrollView).disallowInterceptTouchEvent)
    }

    /** Puts a finger on the element's centre and moves it by (dx, dy), in window coordinates. */
    private fun drag(view: DialElementView, dx: Float, dy: Float) {
        val (x, y) = centre(view)
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy)
    }

    private fun release(view: DialElementView) {
        touch(view, MotionEvent.ACTION_UP, 0f, 0f)
        // One second of looper time lets the snap and its bounce finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun centre(view: View): Pair<Float, Float> {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The centre in window coordinates: the view's window location plus half its size.
        return location[0] + view.width / 2f to location[1] + view.height / 2f
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time, event time and meta state are all 0; each call sends a single event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    private fun latestToastText() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()
}
