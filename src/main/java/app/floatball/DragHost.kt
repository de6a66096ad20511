package app.floatball

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.click.FloatMenuView
import app.click.SwitchClickListenerC
import app.concurrent.ScreenUtils
import app.fenmetec.LaunchRangeAction
import app.fenmetec.MemberServiceSpan
import app.fenmetec.RemoveFloatView
import app.fenmetec.ShowFloatBall
import app.fenmetec.UpdateFloatLayout
import com.galderio.translator.entity.event.MsgAnyEvent
import com.galderio.translator.entity.event.MsgEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen-translation floating ball, as a service drawing over other apps. It shows the ball;
 * a tap opens the slide-in menu, a drag-and-release over text translates that text in the panel.
 * The panels (drag guide, full-screen result, single result) are added to the same window manager.
 * Stopping the service removes every view and tells the settings screen (event code 9).
 */
class DragHost : Service() {
    var windowManager: WindowManager? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var screenWidth = 0
    var screenHeight = 0
    var floatButton: FloatButton? = null
    var translatePanel: TranslatePanelView? = null
    var floatPanel: FloatPanel? = null
    var fullScreenPanel: FullScreenPanel? = null
    var menuView: FloatMenuView? = null

    /** Full-screen see-through layer under the open menu: a tap on it closes the menu. */
    val menuLayout: Lazy<View> = lazy {
        FrameLayout(this).apply { setOnClickListener(SwitchClickListenerC(this@DragHost, 2)) }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        MemberServiceSpan.isRunning = true
        EventBus.getDefault().register(this)

        val params = createLayoutParams().apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            x = screenWidth
            y = screenHeight / 3
        }
        val button = FloatButton(this)
        button.mWindowLayoutParams = params
        button.onClickFloatButton = ShowFloatBall(this, button, params)
        button.onUpdateLayout = UpdateFloatLayout(this, button, params)
        button.onTryTranslate = LaunchRangeAction(this)
        floatButton = button
        windowManager?.addView(button, params)
        // Once laid out (FloatButton posts initLayoutBounds first), the ball moves on the screen
        // at the right edge, where its own bounds put it.
        button.post {
            params.x = button.rightX
            button.onUpdateLayout?.invoke()
        }

        val panel = TranslatePanelView(this)
        panel.onClose = RemoveFloatView(this, panel)
        translatePanel = panel
    }

    /** Back on the translate panel (code 11) closes it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(msgEvent: MsgEvent) {
        if (msgEvent.code == 11 && translatePanel?.isAttachedToWindow == true) translatePanel?.onClose?.invoke()
    }

    /** Window parameters of a full-screen overlay view (menus and panels). */
    fun createLayoutParams(): WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        gravity = Gravity.TOP or Gravity.START
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onDestroy() {
        val wm = windowManager
        listOf<View?>(floatButton, translatePanel, floatPanel, fullScreenPanel, menuView,
            if (menuLayout.isInitialized()) menuLayout.value else null).forEach { view ->
            if (view != null && view.isAttachedToWindow) wm?.removeView(view)
        }
        fullScreenPanel?.translateJob?.cancel()
        scope.cancel()
        EventBus.getDefault().unregister(this)
        MemberServiceSpan.isRunning = false
        EventBus.getDefault().post(MsgAnyEvent(9))
        super.onDestroy()
    }
}
