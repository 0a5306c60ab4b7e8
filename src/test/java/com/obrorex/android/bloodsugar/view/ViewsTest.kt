/*
 * Robolectric tests for three custom views, each driven the way the clock or a user would. The
 * countdown ring is drawn into a bitmap and sampled, the code input is filled box by box, and the
 * clearable field gets a tap at its right edge. The plain Application in @Config keeps Robolectric
 * from creating the app's own Application class.
 */
package com.obrorex.android.bloodsugar.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewsTest {

    /**
     * Built when JUnit creates the test instance, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Lays a view out at a fixed size inside the activity's window. */
    private fun <V : View> place(view: V, width: Int, height: Int): V {
        activity.setContentView(FrameLayout(activity).apply { addView(view, width, height) })
        // EXACTLY specs followed by layout set the view's size at once, without waiting for a
        // layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        return view
    }

    private fun pixelLeftOfCentre(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Samples x = 5 at half height, which is (5, 100) for a 200 × 200 ring: the left side of
        // the ring.
        return bitmap.getPixel(5, view.height / 2)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun countdownEmptiesTheRingOverItsTime() {
        val circle = place(CircleProgressbar(activity, null), 200, 200)
        circle.setProgressType(CircleProgressbar.ProgressType.COUNT_BACK)
        circle.timeMillis = 1000L
        circle.reStart()
        // At the start the full arc also covers the left side of the ring.
        val full = pixelLeftOfCentre(circle)

        // After 60 of 100 steps only 40 % is left, from 12 o'clock clockwise: the left side is bare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val later = pixelLeftOfCentre(circle)
        assertNotEquals(full, later)

        // It stops at zero and stays there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(later, pixelLeftOfCentre(circle))
    }

    @Test
    fun codeInputReportsTheFullCode() {
        val input = VerificationCodeInput(activity, null)
        var reported: String? = null
        input.setOnCompleteListener { content -> reported = content }
        // Each box gets digit i + 1, so six boxes make "123456". The listener must stay silent
        // until the last box is filled.
        for (i in 0 until input.childCount) {
            assertEquals(null, reported)
            (input.getChildAt(i) as EditText).setText((i + 1).toString())
        }
        assertEquals("123456", reported)
    }

    @Test
    fun clearIconEmptiesTheField() {
        val edit = place(ClearableEditText(activity, null), 400, 100)
        edit.setText("13800000000")
        val now = SystemClock.uptimeMillis()
        // Down and up land at x = 395 of the 400-pixel-wide field, at mid-height, on the right
        // edge where the clear icon sits.
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 395f, 50f, 0))
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 395f, 50f, 0))
        assertEquals("", edit.text.toString())
    }
}
