/*
 * Three process-wide flags; @Volatile makes a write from one thread visible to readers on other
 * threads.
 */
package app.fenmetec

/**
 * 悬浮球服务的运行状态：服务是否在运行、悬浮球是否显示、贴边动画期间是否接受触摸。
 */
object MemberServiceSpan {
    @JvmStatic
    @Volatile
    var isRunning = false

    @JvmStatic
    @Volatile
    var isShowing = false

    @JvmStatic
    @Volatile
    var isTouchEnabled = true
}
