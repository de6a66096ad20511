/*
 * Publishes the running service through the static instance and announces each connection with
 * MsgAnyEvent(10) on the default EventBus. The event methods are empty, so this class never reads
 * or reacts to window content itself.
 */
package app.accessibility

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import com.galderio.translator.entity.event.MsgAnyEvent
import org.greenrobot.eventbus.EventBus

/**
 * 屏幕翻译用的无障碍服务：系统连上后可读取当前窗口的文字节点。instance 非空即表示服务已开启。
 */
class TranslateAccessibilityService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        // The screen waits for this to close its permission dialog and start the ball.
        EventBus.getDefault().post(MsgAnyEvent(10))
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        // The identity check keeps an older instance's teardown from clearing a newer connected
        // service.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: TranslateAccessibilityService? = null
    }
}
