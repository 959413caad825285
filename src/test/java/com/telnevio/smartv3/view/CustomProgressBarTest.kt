/*
 * Draws the start screen's progress bar into a bitmap with native graphics and measures the
 * result. The tests check the middle row's start colour and track, the fill share after animated
 * step-against-goal updates, and the thumb's height. assertFill counts opaque non-track pixels
 * across the middle row and compares them with the fraction times the width less 2.
 */
package com.telnevio.smartv3.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View

import com.telnevio.smartv3.MainActivity
import com.telnevio.smartv3.R

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomProgressBarTest {
    private lateinit var bar: CustomProgressBar
    private val track by lazy { bar.context.getColor(R.color.progress_track) }

    @Before
    fun openStartScreen() {
        bar = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById(R.id.progressBar)
    }

    @Test
    fun xmlStylesTrackFillAndStartingProgress() {
        val pixels = draw()
        val middle = bar.height / 2
        val start = bar.context.getColor(R.color.progress_start)
        for (shift in intArrayOf(0, 8, 16)) {
            // Compares the blue, green and red channels separately, each within 4 levels of the
            // start colour.
            assertEquals((start shr shift and 0xFF).toFloat(), (pixels.getPixel(2, middle) shr shift and 0xFF).toFloat(), 4f)
        }
        // Three pixels in from the right, the unfilled track shows its colour exactly.
        assertEquals(track, pixels.getPixel(bar.width - 3, middle))
        assertFill(0.5f, pixels)
    }

    @Test
    fun setProgressOfGoalAnimatesFromWhereTheLastStood() {
        bar.setProgress(0.25f)
        assertFill(0.25f, draw())
        // A goal of 0 counts as 6000.
        bar.setProgress(3000, 0)
        // Runs the animation to its end: 3000 of 6000 is half.
        idle(1000)
        assertFill(0.5f, draw())
        // The next animation starts at 0.5, where the last one stood, not at what is shown.
        bar.setProgress(0.25f)
        bar.setProgress(9000, 6000)
        assertFill(0.5f, draw())
        // Capped at full.
        idle(1000)
        // 9000 of 6000 would be 1.5.
        assertFill(1f, draw())
    }

    @Test
    fun thumbIsSixtyPercentOfTheHeight() {
        bar.layoutParams.height = 50
        bar.requestLayout()
        // Lets the layout pass run so that bar.height is 50 before drawing.
        idle(0)
        val pixels = draw()
        // The thumb image is a solid square of this colour.
        val thumbRows = (0 until bar.height).count { y -> (0 until bar.width).any { x -> pixels.getPixel(x, y) == 0xFFFF6D00.toInt() } }
        // 60 percent of 50 is 30 rows.
        assertEquals(30, thumbRows)
    }

    private fun draw(): Bitmap {
        val bitmap = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        return bitmap
    }

    /** The fill, the thumb on it included, covers this share of the middle row inside the border. */
    private fun assertFill(fraction: Float, pixels: Bitmap) {
        val covered = (0 until bar.width).count { pixels.getPixel(it, bar.height / 2).let { color -> color ushr 24 == 0xFF && color != track } }
        // Allows 2 pixels of error; a 202-pixel-wide bar at 0.5 expects 100 covered pixels.
        assertEquals(fraction * (bar.width - 2), covered.toFloat(), 2f)
    }

    /**
     * Advances the main looper's clock so pending animation frames and layout run.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
