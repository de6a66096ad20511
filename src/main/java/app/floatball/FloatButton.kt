package app.floatball

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.analytics.AnalyticsTracker2
import app.concurrent.DelayedTaskScheduler
import app.concurrent.DensityUtils
import app.concurrent.ScreenUtils
import app.concurrent.ThreadPools
import app.concurrent.ViewUtils
import app.fenmetec.FloatButtonClick
import app.fenmetec.MemberServiceSpan
import app.prefs.AppConfigPrefs
import com.airbnb.lottie.LottieAnimationView
import com.galderio.translator.R
import com.galderio.translator.entity.event.MsgAnyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps a button in a window at the position held in mWindowLayoutParams. Drags and snap
 * animations write x and y there, then call onUpdateLayout so the owner can apply them. On release
 * the button slides to a side edge. After the idle timer fires it slides half off-screen and turns
 * semi-transparent.
 */
class FloatButton : FrameLayout, View.OnTouchListener {

    /**
     * Time of the last touch-down, or of the last move step of at least touchSlop. ACTION_UP
     * compares it with the current time to detect a 200 ms rest.
     */
    private var downTime : Long = 0
    private var animatorSet: AnimatorSet? = null
    private var animatorX: ValueAnimator? = null
    /**
     * Only position fields are written here. When it is null, reads fall back to 0 and writes are
     * skipped.
     */
    var mWindowLayoutParams: WindowManager.LayoutParams? = null
    private var icon: ImageView? = null
    private var lottieIcon: LottieAnimationView? = null
    private var hideTask: ScheduledFuture<*>? = null
    /**
     * Called after every x or y change so the owner can push mWindowLayoutParams to the window.
     */
    var onUpdateLayout: (() -> Unit)? = null
    /**
     * Receives the button centre: x + halfWidth, y + halfHeight.
     */
    var onTryTranslate: ((Int, Int) -> Unit)? = null
    /**
     * True from setUpAdsorptionAnimationX until its animator reaches the target or ends.
     * startAdsorptionAnimation only plays animatorX while this is set.
     */
    private var animatingX = false
    private var screenWidth = 0
    private var dragged = false
    private var touchDownY = 0
    private var maxY = 0
    private var maxX = 0
    private var middleX = 0
    var rightX = 0
    private var leftX = 0
    /**
     * Returned from onTouch. It becomes true after a drag past touchSlop or a fling, so the view's
     * own touch handling, including its click listener, does not see that gesture.
     */
    private var consumeTouch = false
    private var topY = 0
    private var screenHeight = 0
    private var bottomY = 0
    private var touchSlop = 0
    /**
     * The side the button rests on. It is set by a fling's release x, or by the release x compared
     * with middleX. snapAfterMove reuses it to choose the side to hide on.
     */
    var atRight = true
    private var lastMoveX = 0
    private var navBarHeight = 0
    private var animatorY : ValueAnimator? = null
    var onClickFloatButton: (() -> Unit)? = null
    private var animatingY = false
    private var startX = 0
    /**
     * Set by a fling released at or before edgeLeft or at or past edgeRight, or by snapAfterMove.
     * While set, the release animates to leftBound or rightBound. The AnimatorSet end clears it.
     */
    private var snapToEdge = false
    private var lastMoveY = 0
    private var halfWidth = 0
    private var halfHeight = 0
    private var startY = 0
    private var edgeLeft = 0
    private var edgeRight = 0
    /**
     * Set to true before every half-hidden slide, so the end of that animation sets alpha to 0.5.
     */
    var faded = false
    /**
     * leftBound and rightBound are the x values at which half the button's width is off-screen.
     */
    private var leftBound = 0
    private var touchDownX = 0
    private var rightBound = 0

    /**
     * Bounds depend on the measured size, so initLayoutBounds is posted to run after layout. The
     * touch listener is only attached there, so no touch is handled with zero bounds.
     */
    constructor(context: Context): super(context) {
        View.inflate(context, R.layout.layout_float_button, this)
        post {
            initLayoutBounds(this)
        }
    }

    /**
     * onTouch feeds every event to this detector before its own switch. Flags set in onFling
     * during ACTION_UP are therefore already visible when the same call handles the release.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(event: MotionEvent?, upEvent: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            atRight = upEvent.rawX > middleX
            // Example: width 100 and screenWidth 1080 give edgeLeft 50 and edgeRight 980. A fling
            // released at rawX 30 snaps half-hidden to the left.
            snapToEdge = upEvent.rawX <= edgeLeft || upEvent.rawX >= edgeRight
            consumeTouch = true
            return super.onFling(event, upEvent, velocityX, velocityY)
        }
    })

    /**
     * Only builds the animator. startAdsorptionAnimation plays it together with any Y animator,
     * moving from the current x to targetX linearly over 200 ms.
     */
    private fun setUpAdsorptionAnimationX(targetX: Int) {
        animatingX = true
        animatorX = ValueAnimator.ofInt(mWindowLayoutParams?.x ?: 0, targetX)
        animatorX?.duration = 200
        animatorX?.interpolator = LinearInterpolator()
        animatorX?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Identity check: animatorX may already point at a newer animator, whose flag an
                // old animator's end must not clear.
                if (animation === animatorX) {
                    animatingX = false
                }
            }
        })
        animatorX?.addUpdateListener { animation ->
            val value: Any? = animation?.animatedValue
            if (value is Int) {
                mWindowLayoutParams?.x = value
                // While Y is animating, its listener already calls onUpdateLayout each frame. X
                // skips the call to avoid a second push per frame.
                if (!animatingY) {
                    onUpdateLayout?.invoke()
                }
                // animatingX clears when the final target value arrives or the animator ends. That keeps a stale
                // animator out of the next AnimatorSet.
                if (value == targetX) {
                    animatingX = false
                }
            }
        }
    }

    private fun setUpAdsorptionAnimationY(targetY: Int) {
        animatingY = true
        animatorY = ValueAnimator.ofInt(mWindowLayoutParams?.y ?: 0, targetY)
        animatorY?.duration = 200
        animatorY?.interpolator = LinearInterpolator()
        animatorY?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (animation === animatorY) {
                    animatingY = false
                }
            }
        })
        animatorY?.addUpdateListener { animation ->
            val value: Any? = animation?.animatedValue
            if (value is Int) {
                mWindowLayoutParams?.y = value
                // Always pushes the layout, which also carries the x written by a concurrent X
                // animator.
                onUpdateLayout?.invoke()
                if (value == targetY) {
                    animatingY = false
                }
            }
        }
    }

    /**
     * Runs on the scheduled executor's thread and hands the slide over through initAutoHide.
     */
    private val autoHideRunnable = Runnable {
        initAutoHide(this)
    }

    /**
     * Runs only when the auto-hide preference is on, defaulting to true. The pending task is
     * cancelled first, so only the newest countdown can fire. If the executor is shut down,
     * nothing is scheduled.
     */
    fun scheduleHide() {
        val prefs = AppConfigPrefs.instance
        if (prefs.getBoolean2("qqfyg_key_is_auto_hide_float_button", true)) {
            hideTask?.cancel(false)

            val service = ThreadPools.scheduledExecutor
            if (service.isShutdown) {
                return
            }
            // The button hides 60 seconds after the last call, unless a drag, a code-12 false
            // event or detaching cancels it.
            hideTask = service.schedule(autoHideRunnable, 60L, TimeUnit.SECONDS)
        }
    }

    /**
     * Cancels any running set, then plays together only the animators still flagged as animating.
     * Touches are disabled through MemberServiceSpan.isTouchEnabled from start to end.
     */
    fun startAdsorptionAnimation() {
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val animators = ArrayList<Animator>()
        if (animatingX) {
            animatorX?.apply { animators.add(this) }
        }
        if (animatingY) {
            animatorY?.apply { animators.add(this) }
        }
        animatorSet?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
                MemberServiceSpan.isTouchEnabled = false
            }

            // After a half-hidden slide with faded set, alpha becomes 0.5. A snap without faded
            // restores alpha to 1 and restarts the timer. A normal edge snap only restarts the
            // timer. Touches are then re-enabled and snapToEdge is cleared.
            override fun onAnimationEnd(animator: Animator) {
                if (snapToEdge) {
                    if (faded) {
                        this@FloatButton.alpha = 0.5f
                    } else {
                        scheduleHide()
                        alpha = 1f
                    }
                } else {
                    scheduleHide()
                }

                MemberServiceSpan.isTouchEnabled = true
                snapToEdge = false
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animatorSet?.playTogether(animators)
        animatorSet?.start()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.layout_float_button, this)
        post {
            initLayoutBounds(this)
        }
    }

    /**
     * Swaps the static icon for the Lottie animation and back. Both views stay null until
     * initLayoutBounds runs, so earlier calls change nothing.
     */
    fun switchIcon(isTranslating: Boolean) {
        if (isTranslating) {
            icon?.visibility = View.GONE
            lottieIcon?.visibility = View.VISIBLE
            lottieIcon?.playAnimation()

        } else {
            lottieIcon?.pauseAnimation()
            lottieIcon?.cancelAnimation()
            lottieIcon?.visibility = View.GONE
            icon?.visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws when an object is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AnalyticsTracker2.logEvent("screen_translation_floatingball_show", null)
        MemberServiceSpan.isShowing = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeStatus(msgEvent: MsgAnyEvent) {
        // Code 12 with a Boolean payload: true restarts the hide countdown and false cancels it.
        // Other codes and payload types are ignored.
        if (msgEvent.code == 12) {
            if (msgEvent.any is Boolean) {
                if (msgEvent.any as Boolean) {
                    scheduleHide()
                } else {
                    hideTask?.cancel(false)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        MemberServiceSpan.isShowing = false
        // Removing the update listeners stops a running animator from writing positions or calling
        // onUpdateLayout after detach.
        animatorX?.removeAllUpdateListeners()
        animatorY?.removeAllUpdateListeners()
        animatorSet?.cancel()
        hideTask?.cancel(false)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches are swallowed while the edge animation is running
        if (!MemberServiceSpan.isTouchEnabled) {
            return true
        }
        gestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resets the state for each gesture. Moves are applied as offsets from the
                // position at touch-down.
                consumeTouch = false
                dragged = false
                startX = mWindowLayoutParams?.x ?: 0
                startY = mWindowLayoutParams?.y ?: 0
                touchDownX = event.rawX.toInt()
                touchDownY = event.rawY.toInt()
                downTime = System.currentTimeMillis()
                lastMoveX = event.rawX.toInt()
                lastMoveY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // Movement within touchSlop of the down point on both axes never moves the button
                // and leaves consumeTouch false, so a tap stays a click.
                if (abs(event.rawX - touchDownX) > touchSlop || abs(event.rawY - touchDownY) > touchSlop) {
                    hideTask?.cancel(false)
                    alpha = 1.0f
                    scaleX = 0.85f
                    scaleY = 0.85f
                    dragged = true
                    consumeTouch = true

                    var targetX = startX + (event.rawX - touchDownX).toInt()
                    var targetY = startY + (event.rawY - touchDownY).toInt()

                    // Example: screenWidth 1080, width 100, startX 900, touch-down 950, rawX 1100
                    // gives 1050, clamped to maxX 1030. At most half the button can leave either
                    // side.
                    targetX = max(-halfWidth, min(targetX, maxX))
                    // The top limit is -halfHeight + navBarHeight.
                    targetY = max(-halfHeight + navBarHeight, min(targetY, maxY))

                    mWindowLayoutParams?.x = targetX
                    mWindowLayoutParams?.y = targetY
                    onUpdateLayout?.invoke()
                }

                // downTime moves forward only after a step of at least touchSlop on either axis. On
                // release it therefore measures how long the finger rested.
                if (abs(event.rawX - lastMoveX) >= touchSlop || abs(event.rawY - lastMoveY) >= touchSlop) {
                    lastMoveX = event.rawX.toInt()
                    lastMoveY = event.rawY.toInt()
                    downTime = System.currentTimeMillis()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                this.scaleX = 1.0f
                this.scaleY = 1.0f
            }

            MotionEvent.ACTION_UP -> {
                this.scaleX = 1.0f
                this.scaleY = 1.0f

                val now = System.currentTimeMillis()
                // A drag that rested at least 200 ms before release triggers a translation at the button centre
                if (dragged && now - downTime >= 200) {
                    onTryTranslate?.invoke(
                        (mWindowLayoutParams?.x ?: 0) + halfWidth,
                        (mWindowLayoutParams?.y ?: 0) + halfHeight
                    )
                    dragged = false
                }

                // Chooses the X target: the half-hidden bound after a fling at an edge, otherwise
                // the resting edge nearest the release point.
                if (snapToEdge) {
                    faded = true
                    if (atRight) {
                        setUpAdsorptionAnimationX(rightBound)
                    } else {
                        setUpAdsorptionAnimationX(leftBound)
                    }

                } else if (event.rawX > middleX) {
                    atRight = true
                    setUpAdsorptionAnimationX(rightX)

                } else {
                    atRight = false
                    setUpAdsorptionAnimationX(leftX)
                }

                // Y animates only when the finger's rawY, not the button's y, lies outside
                // topY..bottomY. Example: topY 80 and a release at rawY 40 animate y to 80.
                if (event.rawY < topY) {
                    setUpAdsorptionAnimationY(topY)

                } else if (event.rawY > bottomY) {
                    setUpAdsorptionAnimationY(bottomY)
                }
                // Called on every release. It plays whatever animators were set up above.
                startAdsorptionAnimation()
            }
        }
        return consumeTouch
    }

    companion object {
        const val defaultValue = 0

        /**
         * Checks the preference again when the timer fires, since it may have changed during the
         * 60 seconds. Any Throwable from the preference read or the post is caught, and the hide
         * is dropped.
         */
        fun initAutoHide(view: FloatButton) {
            try {
                val prefs = AppConfigPrefs.instance
                if (prefs.getBoolean2("qqfyg_key_is_auto_hide_float_button", true)) {
                    DelayedTaskScheduler.post {
                        snapAfterMove(view)
                    }
                }
            } catch (e: Throwable) {
            }
        }

        /**
         * Always slides toward the half-hidden bound on the current side, with faded set so the
         * end of the set applies alpha 0.5.
         */
        fun snapAfterMove(view: FloatButton) {
            view.faded = true
            view.snapToEdge = true
            if (view.atRight) {
                view.setUpAdsorptionAnimationX(view.rightBound)
            } else {
                view.setUpAdsorptionAnimationX(view.leftBound)
            }
            view.startAdsorptionAnimation()
        }

        /**
         * Derives every bound from the measured size and the screen size. Example: screenWidth
         * 1080 and width 100 give halfWidth 50, middleX 540, maxX 1030, leftBound -50 and
         * rightBound 1030.
         */
        fun initLayoutBounds(view: FloatButton) {
            view.halfWidth = view.width / 2
            view.halfHeight = view.height / 2
            view.icon = view.findViewById(R.id.fabIconView)
            view.lottieIcon = view.findViewById(R.id.fabIconLottie)
            view.touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

            view.screenWidth = ScreenUtils.getScreenWidth()
            view.middleX = view.screenWidth / 2
            view.screenHeight = ScreenUtils.getScreenHeight()
            view.navBarHeight = ScreenUtils.getNavBarHeight()
            view.maxX = view.screenWidth - view.halfWidth
            // When the screen height exceeds the display-metrics height plus the nav bar height,
            // ScreenUtils.getNavBarOffset is subtracted from maxY and bottomY. Otherwise nothing
            // is subtracted.
            val navBarHiddenOffset = if (view.screenHeight > Resources.getSystem().displayMetrics.heightPixels + view.navBarHeight) {
                ScreenUtils.getNavBarOffset()
            } else {
                0
            }
            view.maxY = view.screenHeight - view.halfHeight - navBarHiddenOffset
            // Resting positions sit 6 dp past each side edge: leftX is -6 dp and rightX is
            // screenWidth - width + 6 dp.
            var edgeOffset = DensityUtils.dp2px(6f)
            view.leftX = -edgeOffset
            view.rightX = view.screenWidth - view.width + edgeOffset
            // The lowest y a release snaps back to equals the nav bar height.
            view.topY = view.navBarHeight
            view.bottomY = view.screenHeight - view.height - navBarHiddenOffset
            view.edgeLeft = view.halfWidth
            view.edgeRight = view.screenWidth - view.width

            // Reused for the half-hidden bounds, so half of the width lies past the edge.
            edgeOffset = view.halfWidth
            view.leftBound = -edgeOffset
            view.rightBound = view.screenWidth - edgeOffset
            // Attached only now, once every bound used by onTouch has been computed.
            view.setOnTouchListener(view)
            ViewUtils.setOnClick(view, FloatButtonClick(view))
        }
    }
}
