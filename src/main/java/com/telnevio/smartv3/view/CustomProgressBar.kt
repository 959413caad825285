/*
 * Draws a skinnable horizontal progress bar: a rounded background track, a gradient fill held
 * inside that track, and a bitmap thumb near the end of the fill. onDraw reads mProgress as a 0..1
 * fraction of the width. setProgress(Float) sets that fraction directly. setProgress(Int, Int)
 * turns a value and a goal into a fraction and animates toward it through startAnimator, which
 * passes each frame back to setProgress(Float). applySkin resolves the three colors from the
 * resource ids read in initAttrs and rebuilds the thumb, and onSizeChanged reruns it so the thumb
 * is rescaled to the new height.
 */
package com.telnevio.smartv3.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Xfermode
import android.util.AttributeSet

import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getSkinColorInt

import kotlin.math.max

import skin.support.widget.SkinCompatView

class CustomProgressBar : SkinCompatView {
    private var mWidth = 0
    private var mHeight = 0

    /**
     * 进度条背景颜色
     */
    private var mColorBackground = 0

    /**
     * 进度条背景颜色Resource id
     */
    private var mColorBackgroundResId = 0

    /**
     * 底层进度条左侧颜色
     */
    private var mStartColor = 0

    /**
     * 底层进度条左侧Resource ID
     */
    private var mStartColorResId = 0

    /**
     * 底层进度条右侧颜色
     */
    private var mEndColor = 0

    /**
     * 底层进度条右侧Resource ID
     */
    private var mEndColorResId = 0

    private var thumb: Bitmap? = null

    /**
     * Starts at 20 dp but is replaced by 60% of the view height on each size change, e.g. a 50 px
     * bar gets a 30 px thumb.
     */
    private var mThumbWidth = SizeUtils.dp2px(20f)

    private val mPaint = Paint()
    private val mRectF = RectF()
    private val mXfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private val mBorderWidth = SizeUtils.dp2px(1f).toFloat()
    private var mForegroundRadius = SizeUtils.dp2px(1f)
    private var mBackgroundRadius = SizeUtils.dp2px(1f)
    /**
     * Filled fraction of the width, expected in 0..1; the 0.05 default or the XML value shows
     * until the first setProgress.
     */
    private var mProgress = 0.05f
    /**
     * Last value the animator produced, used as the start of the next animation so a new target
     * continues from what is on screen.
     */
    private var percent = 0f
    private var animator = ValueAnimator()
    private val animTime : Long = 1000
    private val maxValue = 100f
    private val thumbPaint: Paint

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        applySkin()
        thumbPaint = Paint()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // The numeric indices are positions in the R.styleable.CustomProgressBar array and must
        // match its attribute order.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        mStartColorResId = array.getResourceId(5, 0)
        mEndColorResId = array.getResourceId(2, 0)
        mBackgroundRadius = array.getDimensionPixelSize(1, mBackgroundRadius)
        mForegroundRadius = array.getDimensionPixelSize(3, mForegroundRadius)
        mProgress = array.getFloat(4, mProgress)
        mColorBackgroundResId =
            array.getResourceId(0, 0)
        array.recycle()
    }

    override fun applySkin() {
        super.applySkin()
        mColorBackground = getSkinColorInt(context, mColorBackgroundResId)
        mStartColor = getSkinColorInt(context, mStartColorResId)
        mEndColor = getSkinColorInt(context, mEndColorResId)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.af_icon_run)
        thumb = Bitmap.createScaledBitmap(bitmap, mThumbWidth, mThumbWidth, true)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        mThumbWidth = (h * 0.6).toInt()
        applySkin()
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer makes the SRC_IN fill below composite only against the track, not
        // against whatever lies behind the view.
        val saved = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        mPaint.xfermode = null
        mPaint.color = mColorBackground
        mPaint.shader = null
        mRectF[mBorderWidth, mBorderWidth, mWidth - mBorderWidth] = mHeight - mBorderWidth
        canvas.drawRoundRect(mRectF, mBackgroundRadius.toFloat(), mBackgroundRadius.toFloat(), mPaint)
        // SRC_IN keeps the fill only where the track already has pixels, so the gradient does not
        // spill outside the rounded background.
        mPaint.xfermode = mXfermode
        // The gradient spans only the filled width, so the whole start-to-end color range appears
        // at any progress.
        mPaint.shader = LinearGradient(
            mBorderWidth, mBorderWidth,
            mProgress * (mWidth - mBorderWidth), mHeight - mBorderWidth,
            mStartColor, mEndColor, Shader.TileMode.CLAMP
        )
        mRectF[mBorderWidth, mBorderWidth, mProgress * (mWidth - mBorderWidth)] = mHeight - mBorderWidth
        canvas.drawRoundRect(mRectF, mForegroundRadius.toFloat(), mForegroundRadius.toFloat(), mPaint)
        // At exactly 1 the fill is redrawn with the track radius on every corner; otherwise the
        // path rounds the left corners like the track and the leading right corners with the
        // foreground radius (radii pairs run top-left, top-right, bottom-right, bottom-left).
        if (mProgress == 1f) {
            canvas.drawRoundRect(mRectF, mBackgroundRadius.toFloat(), mBackgroundRadius.toFloat(), mPaint)
        } else {
            val path = Path()
            path.addRoundRect(
                mRectF, floatArrayOf(
                    mBackgroundRadius.toFloat(),
                    mBackgroundRadius.toFloat(),
                    mForegroundRadius.toFloat(),
                    mForegroundRadius.toFloat(),
                    mForegroundRadius.toFloat(),
                    mForegroundRadius.toFloat(),
                    mBackgroundRadius.toFloat(),
                    mBackgroundRadius.toFloat()
                ),
                Path.Direction.CW
            )
            canvas.drawPath(path, mPaint)
        }
        thumb?.let {
            val radius = mThumbWidth * 0.5f
            val topY = (height - mThumbWidth) / 2f
            // The left edge is radius + max(filledWidth - 2 * thumbWidth, 0), e.g. thumbWidth 30
            // and a filled width of 98.5 give 15 + 38.5 = 53.5; until the fill is twice the thumb
            // width the thumb stays at x = 15.
            canvas.drawBitmap(
                it,
                radius + max(mProgress * (mWidth - mBorderWidth) - 2 * radius - mThumbWidth, 0f),
                topY,
                thumbPaint)
        }
        canvas.restoreToCount(saved)
    }

    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }

    fun setProgress(value: Int, goal: Int) {
        // A goal of 0 falls back to 6000; 3000 of 0 gives 50, and 12000 of 10000 gives 120, which
        // is capped at 100, so the targets are 0.5 and 1.0.
        val progress = value.toFloat() / (if (goal == 0) 6000 else goal) * 100
        val limited = if (progress > maxValue) maxValue else progress
        startAnimator(percent, limited / maxValue, animTime)
    }

    private fun startAnimator(start : Float, end : Float, animTime: Long){
        // Cancelling first stops the earlier animator's listener from overwriting progress while
        // the new one runs.
        animator.cancel()
        animator = ValueAnimator.ofFloat(start, end)
        animator.duration = animTime
        animator.addUpdateListener{
            animation -> percent = animation.animatedValue as Float ; setProgress(percent)
        }
        animator.start()
    }

}
