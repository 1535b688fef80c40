package p.knight.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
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

    private var clicks = 0

    private fun button(bounce: String = "true", draggable: String = "true"): AttachButton {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bounceEnable, bounce)
            .addAttribute(R.attr.draggable, draggable)
            .build()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val button = AttachButton(parent.context, attrs)
        parent.addView(button, FrameLayout.LayoutParams(100, 100).apply { bottomMargin = 40 })
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1000, 2000)
        button.setOnClickListener { clicks++ }
        return button
    }

    private fun AttachButton.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun dragFollowsTheFingerStaysInsideAndSnapsToTheNearerEdge() {
        val button = button()
        button.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        button.touch(MotionEvent.ACTION_MOVE, 350f, 450f)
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
        assertEquals(900f, button.x)

        // Released in the left half: back to the left edge, height kept; a drag is no click.
        button.touch(MotionEvent.ACTION_DOWN, 950f, 1900f)
        button.touch(MotionEvent.ACTION_MOVE, 400f, 1000f)
        assertEquals(350f, button.x)
        button.touch(MotionEvent.ACTION_UP, 400f, 1000f)
        assertEquals(0f, button.x)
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
        assertEquals(1f, button.x)
    }

    @Test
    fun attributesTurnBounceAndDragOff() {
        val noBounce = button(bounce = "false")
        noBounce.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        noBounce.touch(MotionEvent.ACTION_MOVE, 350f, 50f)
        noBounce.touch(MotionEvent.ACTION_UP, 350f, 50f)
        assertEquals(300f, noBounce.x)

        val fixed = button(draggable = "false")
        fixed.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        fixed.touch(MotionEvent.ACTION_MOVE, 90f, 60f)
        fixed.touch(MotionEvent.ACTION_UP, 90f, 60f)
        assertEquals(0f, fixed.x)
        assertEquals(1, clicks)
    }
}
