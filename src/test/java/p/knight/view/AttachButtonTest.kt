/*
 * Tests AttachButton inside a FrameLayout that is added as a window of its own at the top left.
 * The test acts as the finger: touch sends one event and then idles the main looper for a second,
 * so any snap after a release has ended before the asserts. The values follow the drag arithmetic:
 * the button moves by the finger's offset, stays inside the parent and snaps to the nearer side
 * when released.
 */
package p.knight.view

import android.app.Activity
import android.graphics.PixelFormat
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p.knight.R
import java.time.Duration

/** The drag button inside a 1000 x 2000 parent: 100 x 100 at the top left, bottom margin 40. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AttachButtonTest {

    /**
     * One counter for every button a test builds, so the last test's total covers both of its
     * buttons.
     */
    private var clicks = 0

    private fun button(bounce: String = "true", draggable: String = "true"): AttachButton {
        // The attributes are given as strings and read through R.attr.bounceEnable and
        // R.attr.draggable.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bounceEnable, bounce)
            .addAttribute(R.attr.draggable, draggable)
            .build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val button = AttachButton(activity, attrs)
        parent.addView(button, FrameLayout.LayoutParams(100, 100).apply { bottomMargin = 40 })
        // A window of its own, so the parent sits at the window's top left (a click is posted,
        // which needs an attached view).
        activity.windowManager.addView(parent, WindowManager.LayoutParams(1000, 2000,
            WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.OPAQUE).apply { gravity = Gravity.TOP or Gravity.START })
        // Idling lays the window out, so the parent has its 1000 x 2000 size before any touch.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1000, parent.width)
        button.setOnClickListener { clicks++ }
        return button
    }

    private fun AttachButton.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // The event takes its time from the current uptime, for both its down time and its event
        // time.
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun dragFollowsTheFingerStaysInsideAndSnapsToTheNearerEdge() {
        val button = button()
        button.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        button.touch(MotionEvent.ACTION_MOVE, 350f, 450f)
        // Worked: the finger moves from (50, 50) to (350, 450), so the button moves from (0, 0) by
        // (300, 400).
        assertEquals(300f, button.x)
        assertEquals(400f, button.y)
        // Outside the parent the move is ignored.
        button.touch(MotionEvent.ACTION_MOVE, 1500f, 450f)
        assertEquals(300f, button.x)
        // Clamped to 1000 - 100 on the right and 2000 - 100 - 40 * 3 / 4 at the bottom.
        button.touch(MotionEvent.ACTION_MOVE, 990f, 1990f)
        assertEquals(900f, button.x)
        assertEquals(1870f, button.y)
        button.touch(MotionEvent.ACTION_UP, 990f, 1990f)
        // Released at x 900, in the right half, so it stays on the right edge; the tolerance
        // allows for the snap's end value.
        assertEquals(900f, button.x, 0.1f)

        // Released in the left half: back to the left edge, height kept; a drag is no click.
        button.touch(MotionEvent.ACTION_DOWN, 950f, 1900f)
        button.touch(MotionEvent.ACTION_MOVE, 400f, 1000f)
        // Worked: the button is at (900, 1870) and the finger moves from (950, 1900) to (400,
        // 1000), so x is 900 - 550 = 350 and y is 1870 - 900 = 970.
        assertEquals(350f, button.x)
        button.touch(MotionEvent.ACTION_UP, 400f, 1000f)
        assertEquals(0f, button.x, 0.1f)
        assertEquals(970f, button.y)
        assertEquals(0, clicks)
    }

    @Test
    fun tapWithoutDragIsAClick() {
        val button = button()
        button.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        button.touch(MotionEvent.ACTION_MOVE, 51f, 50f)
        button.touch(MotionEvent.ACTION_UP, 51f, 50f)
        assertEquals(1, clicks)
        // A one-pixel move still moves the button, but so small a move still counts as a click.
        assertEquals(1f, button.x)
    }

    @Test
    fun attributesTurnBounceAndDragOff() {
        val noBounce = button(bounce = "false")
        noBounce.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        noBounce.touch(MotionEvent.ACTION_MOVE, 350f, 50f)
        noBounce.touch(MotionEvent.ACTION_UP, 350f, 50f)
        // Without bounce, a release at 300 stays there instead of snapping to the left edge.
        assertEquals(300f, noBounce.x)

        val fixed = button(draggable = "false")
        fixed.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        fixed.touch(MotionEvent.ACTION_MOVE, 90f, 60f)
        fixed.touch(MotionEvent.ACTION_UP, 90f, 60f)
        // When not draggable, a 40-pixel move leaves the button at 0, and the tap is a click; the
        // earlier drag gave none, so the total is 1.
        assertEquals(0f, fixed.x)
        assertEquals(1, clicks)
    }
}
