/*
 * Makes a draggable element that sits inside its parent ViewGroup and shows either a time layout
 * or a control layout with an icon and text. init reads the XML attributes before addCustomizeView
 * inflates, because elementType and layoutSrc choose the layout. initRange measures the parent in
 * window coordinates and, in circle mode, reduces it to a square of its shorter side with an
 * inscribed circle. onTouchEvent moves the view by finger deltas, clamps it to the parent and
 * checks the circle and bottom limits through isInCircle. On release it bounces to the nearer
 * side. dispatchTouchEvent stops a registered NestedScrollView from intercepting during the
 * gesture.
 */
package com.telnevio.smartv3.view.dial

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.aukey.fit.pro.R
import com.blankj.utilcode.util.ToastUtils

import kotlin.math.sqrt

class DialElementView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context,attributeSet,defStyle) {

    /**
     * 父根view的top点x和y
     */
    private var mRootTopX = 0
    private var mRootTopY = 0

    /**
     * 自定义view容器的宽和高
     */
    private var mRootMeasuredWidth = 0
    private var mRootMeasuredHeight = 0

    /**
     * 自定义view容器的圆心坐标
     */
    private var mCenterX = 0
    private var mCenterY = 0

    /**
     * 自定义view容器的半径
     */
    private var mRadius = 0

    /**
     * 上一次的手指位置信息
     */
    private var mLastRawX = 0f
    private var mLastRawY = 0f

    /**
     * 布局的xml source
     */
    private var layoutSrc = 0

    /**
     * 是否拖动，功能由attach控制
     */
    private var isDragging = false

    /**
     * 底部滚动视图
     */
    private var scrollView: NestedScrollView? = null

    /**
     * 该自定义View内的Text文本
     */
    private var tv1: TextView? = null

    private var iv: ImageView? = null

    /**
     * 是否跟随拖动
     */
    private var customIsAttach = true

    /**
     * view 是否可拖动
     */
    private var customIsDrag = true

    /**
     * imageSrc
     */
    private var imageSrc = 0

    /**
     * textview value
     */
    private var tvValue: String? = "80"

    //1 为数字时间布局，其余为控件布局
    private var elementType = 0

    /**
     * 圆范围
     */
    private var isRangeCircle = true

    /**
     * 底部显示范围
     */
    private var mBottomRangeScale = 1f



    init {
        initAttrs(context,attributeSet)
        addCustomizeView(context)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ranges depend on the parent's size and position, so they are recomputed before the
        // bottom limit is enforced.
        initRange()
        refreshBottomY()
    }

    private fun addCustomizeView(context: Context) {
        if(elementType ==  1){
            // Inflated without a root, so the layout's own layout_ attributes are dropped and
            // addView applies default params.
            val timeView = LayoutInflater.from(context).inflate(layoutSrc,null)
            iv = timeView.findViewById(R.id.iv)
            addView(timeView)
        }else{
            val customView = LayoutInflater.from(context).inflate(layoutSrc,null)
            customView.findViewById<ImageView>(com.telnevio.smartv3.R.id.controlIv).setImageResource(imageSrc)
            tv1 = customView.findViewById(R.id.tv)
            tv1?.text = tvValue
            addView(customView)
        }
    }
    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, com.telnevio.smartv3.R.styleable.DialElementView)
        customIsAttach = typedArray.getBoolean(0,customIsAttach)
        customIsDrag = typedArray.getBoolean(1,customIsDrag)
        elementType = typedArray.getInteger(2,elementType)
        // The default layout depends on elementType, so index 2 has to be read before index 4.
        layoutSrc = typedArray.getResourceId(4,if(elementType == 1) com.telnevio.smartv3.R.layout.dial_time_digital_content else com.telnevio.smartv3.R.layout.dial_control_content)
        imageSrc = typedArray.getResourceId(3,com.telnevio.smartv3.R.drawable.dial_control_pop_0)
        tvValue = typedArray.getString(5) ?: tvValue
        typedArray.recycle()
    }

    /**
     *  初始化一些范围数据
     */
    private fun initRange(){
        if(parent is ViewGroup){
            val group = parent as ViewGroup
            //下面找到自定义容器的ViewGroup 得到绝对坐标原点位置
            val topPoints = IntArray(2)
            group.getLocationInWindow(topPoints)
            mRootMeasuredHeight = group.measuredHeight
            mRootMeasuredWidth = group.measuredWidth
            // In circle mode the usable area is the square of the shorter side, anchored top-left,
            // e.g. a 300×400 parent at (20, 100) gives side 300, radius 150 and center (170, 250).
            if(isRangeCircle){
                if(mRootMeasuredHeight != mRootMeasuredWidth){
                    if(mRootMeasuredHeight < mRootMeasuredWidth){
                        mRootMeasuredWidth = mRootMeasuredHeight
                    }else{
                        mRootMeasuredHeight = mRootMeasuredWidth
                    }
                }
            }
            mRootTopX = topPoints[0]
            mRootTopY = topPoints[1]

            mRadius = mRootMeasuredWidth/2
            mCenterX = mRootTopX + mRadius
            mCenterY = mRootTopY + mRadius
        }
    }


    /**
     * If no scroll view is set, dispatchTouchEvent makes no intercept requests.
     */
    fun setScrollView(view: NestedScrollView) {
        this.scrollView = view
    }

    fun setTextColor(color: Int){
        tv1?.setTextColor(color)
    }
    fun setImageRes(resId: Int){
        iv?.setImageResource(resId)
    }

    fun setIsRangeCircle(isFlag: Boolean){
        this.isRangeCircle = isFlag
    }
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        //手指抬起后才允许滚动视图重新拦截事件
        if (event.action == MotionEvent.ACTION_UP) {
            scrollView?.requestDisallowInterceptTouchEvent(false)
        } else {
            scrollView?.requestDisallowInterceptTouchEvent(true)
        }
        // Returning true keeps this view receiving the whole gesture even when no child consumes
        // it.
        return true
    }
    @SuppressLint("ClickableViewAccessibility", "ObjectAnimatorBinding")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event == null || !customIsDrag) return if( !isDragging ) super.onTouchEvent(event) else true
        val rawX = event.rawX
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                // The parent may have moved in the window since the last size change, e.g. by a scroll.
                initRange()
                mLastRawX = rawX
                mLastRawY = rawY
            }
            MotionEvent.ACTION_MOVE -> {
                //手指超出容器范围时不移动
                if(rawX < mRootTopX ||rawX > (mRootTopX + mRootMeasuredWidth) || rawY < mRootTopY || rawY > (mRootTopY + mRootMeasuredHeight)){
                    return if( !isDragging ) super.onTouchEvent(event) else true
                }
                val offsetX = rawX - mLastRawX
                val offsetY = rawY - mLastRawY
                //如果当回弹时被再次迅速拖动！
                if(!isDragging && customIsAttach){
                    // A move counts as a drag once it is at least 2 px from the last accepted
                    // point, e.g. (1,1) gives 1.41 and stays a click. Without attach, isDragging stays
                    // false.
                    isDragging = sqrt((offsetX * offsetX + offsetY * offsetY).toDouble()) >=2
                }
                // x and y are relative to the parent, so the delta is added to the current
                // position and clamped to 0..(parent size minus own size).
                val rawNewX = x + offsetX
                val rawNewY = y + offsetY
                val maxX = mRootMeasuredWidth - width.toFloat()
                val maxY = mRootMeasuredHeight - height.toFloat()

                val newX = when{
                    rawNewX < 0 -> 0F
                    rawNewX > maxX -> maxX
                    else -> rawNewX
                }
                val newY = when{
                    rawNewY < 0 -> 0F
                    rawNewY > maxY -> maxY
                    else -> rawNewY
                }
                if (isRangeCircle){
                    // A rejected position leaves mLastRawX/Y unchanged, so the next delta is
                    // measured from the last accepted point and the view catches up once the
                    // finger returns to an allowed spot.
                    if (!isInCircle(newX, newY)){
                        ToastUtils.showLong(context.getString(com.telnevio.smartv3.R.string.unable_move))
                    }else{
                        x = newX
                        y = newY
                        mLastRawX = rawX
                        mLastRawY = rawY
                        ToastUtils.cancel()
                    }
                }else{
                    x = newX
                    y = newY
                    mLastRawX = rawX
                    mLastRawY = rawY
                }
            }
            // Only x is animated, and the side follows the last accepted finger x, e.g. with
            // parent width 300 a finger 150 px or less from the left edge sends the view to x = 0,
            // otherwise to 300 minus its own width.
            MotionEvent.ACTION_UP -> {
                if (customIsAttach && isDragging) {
                    //重力形式回到最近屏幕边缘两侧
                    if (mLastRawX - mRootTopX <= mRootMeasuredWidth / 2) {
                        //android 属性动画
                        animate().setInterpolator(BounceInterpolator()).setDuration(500)
                            .x(0F).start()
                    } else {
                        animate().setInterpolator(BounceInterpolator()).setDuration(500)
                            .x((mRootMeasuredWidth - width).toFloat()).start()
                    }
                }
            }
        }
        // While dragging, the event is consumed so default click handling does not fire.
        return if( !isDragging ) super.onTouchEvent(event) else true
    }

    /**
     * Accepts a position only if the bottom edge is within the scaled limit and all four corners,
     * converted to window coordinates, lie within mRadius of the center, e.g. radius 150, center
     * (170, 250), parent top (20, 100): a 40 px view at (0, 130) has its top-left corner 151.3
     * away and is rejected.
     */
    private fun isInCircle(x: Float, y: Float) : Boolean{
        //左上角
        if (!isBottomYInRange(y)){
            return false
        }
        val leftTop = isInArcArea(mCenterX - (mRootTopX + x),mCenterY - (mRootTopY + y))
        //左下角
        val leftBottom = isInArcArea(mCenterX - (mRootTopX + x),mCenterY - (mRootTopY + y + height))
        //右上角
        val rightTop = isInArcArea(mCenterX - (mRootTopX + x + width),mCenterY - (mRootTopY + y))
        //右下角
        val rightBottom = isInArcArea(mCenterX - (mRootTopX + x + width),mCenterY - (y + mRootTopY + height))
        return leftTop && leftBottom && rightTop && rightBottom
    }

    private fun isInArcArea(x: Float, y: Float) : Boolean{
        return sqrt((x * x + y * y).toDouble()) <= mRadius
    }

    /**
     * 是否限制bottom
     *
     * @param scale  Y轴限制0~1
     */
    fun setBottomRangeScale(scale: Float) {
        // Takes effect on the next move check or refreshBottomY call; setting it does not move the
        // view.
        mBottomRangeScale = scale
    }

    /**
     * Pulls the view up so its bottom sits on the limit, e.g. parent height 300, scale 0.8 and
     * height 40 give y = 200.
     */
    fun refreshBottomY(){
        if (!isBottomYInRange(y)) {
            y = (mRootMeasuredHeight * mBottomRangeScale - height)
        }
    }

    private fun isBottomYInRange(y : Float) : Boolean{
        return y + height <= mRootMeasuredHeight * mBottomRangeScale
    }


}
