/*
 * Image view that can be dragged inside its parent and, after a drag, can bounce to the nearer
 * side edge. ACTION_DOWN records the pointer and the parent's size and window top. Each
 * ACTION_MOVE shifts x and y by the pointer delta, clamped to the parent, and once movement
 * reaches 2 pixels a synthetic cancel ends the base class's press. Until then, events go to the
 * base view so clicks still work.
 */
package p.knight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.appcompat.widget.AppCompatImageView
import p.knight.R
import kotlin.math.sqrt

class AttachButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private var moved = false
    /**
     * These hold the raw screen position of the last handled event and are updated on every
     * in-bounds move, so each move applies only the delta since the previous one.
     */
    private var downX = 0f
    private var downY = 0f
    private var parentWidth = 0
    private var parentHeight = 0
    private var parentTop = 0

    /**
     * Without attrs both switches stay false, so a button built in code neither drags nor bounces;
     * from XML both default to true.
     */
    private var bounceEnabled: Boolean = false
    private var draggable: Boolean = false

    init {
        // ⚠️ 必须设置 clickable = true 才能消费事件，不会穿透
        isClickable = true

        // 你可以通过 attrs 设置一些开关
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.AttachButton)
            bounceEnabled = a.getBoolean(R.styleable.AttachButton_bounceEnable, true)
            draggable = a.getBoolean(R.styleable.AttachButton_draggable, true)
            a.recycle()
        }
    }

    /**
     * Returns true whatever the base dispatch returns, so no touch falls through to views beneath
     * the button.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true  // 始终消费事件
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && draggable) {
            val rawX = event.rawX
            val rawY = event.rawY

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    downX = rawX
                    downY = rawY

                    (parent as? ViewGroup)?.apply {
                        val location = IntArray(2)
                        getLocationInWindow(location)
                        parentWidth = measuredWidth
                        parentHeight = measuredHeight
                        parentTop = location[1]
                    }
                }

                // A move is skipped while rawX lies outside 0 to parentWidth or rawY lies outside
                // parentTop to parentTop + parentHeight, and downX and downY then stay unchanged.
                MotionEvent.ACTION_MOVE -> {

                    // 1. 父布局范围内判断
                    if (rawX >= 0 && rawX <= parentWidth && rawY >= parentTop && rawY <= parentTop + parentHeight) {
                        val dx = rawX - downX
                        val dy = rawY - downY

                        if (!moved) {
                            val distance = sqrt((dx * dx + dy * dy).toDouble())
                            if (distance >= 2.0) {
                                moved = true
                                // super saw the press: a cancel clears its pressed state and its
                                // pending long-click.
                                val cancel = MotionEvent.obtain(event)
                                cancel.action = MotionEvent.ACTION_CANCEL
                                super.onTouchEvent(cancel)
                                cancel.recycle()
                            }
                        }

                        val newX = x + dx
                        val newY = y + dy

                        // 2. 限制在父布局范围内
                        // 右边界
                        val maxX = parentWidth - width.toFloat()

                        // 💡 底部限制：预留 bottomMargin 的 3/4
                        var bottomLimit = parentHeight - height.toFloat() - ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) * 3 / 4

                        val clampedX = when {
                            newX < 0 -> 0f
                            newX > maxX -> maxX
                            else -> newX
                        }

                        // bottomLimit keeps three quarters of the bottom margin clear, computed in
                        // integers: parentHeight 1000, height 100 and bottomMargin 40 give 1000 -
                        // 100 - 30 = 870, so a newY of 900 becomes 870.
                        val clampedY = when {
                            newY < 0 -> 0f
                            newY > bottomLimit -> bottomLimit.toFloat()
                            else -> newY
                        }

                        x = clampedX
                        y = clampedY

                        downX = rawX
                        downY = rawY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (bounceEnabled && moved) {
                        // The last in-bounds raw X is compared with half the parent width after
                        // integer division; with a width of 1080 the split is 540, and 540 itself
                        // counts as left.
                        val isLeft = downX <= parentWidth / 2
                        val targetX = if (isLeft) 0f else (parentWidth - width).toFloat()

                        animate()
                            .setInterpolator(BounceInterpolator())
                            .setDuration(500)
                            .x(targetX)
                            .start()
                    }
                }
            }
        }
        // moved is reset only on the next ACTION_DOWN, so after a drag the up event never reaches
        // the base view and no click fires.
        return if (!moved) super.onTouchEvent(event) else moved
    }
}
