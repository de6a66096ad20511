/*
 * Binds a click action by wrapping it in a ThrottledClickListener built with the shared 500 ms
 * interval. Every other method here ends in setOnClick, and a null view is skipped without error.
 */
package app.concurrent

import android.view.View

/**
 * Click binding for views. Every form guards against repeated taps: a second click on the same
 * view within [CLICK_INTERVAL] ms is ignored (see [ThrottledClickListener]).
 */
object ViewUtils {

    const val CLICK_INTERVAL = 500L

    /**
     * Each call installs a new listener, which replaces any click listener the view already had.
     */
    @JvmStatic
    fun <T : View> setOnClick(view: T?, action: (T) -> Unit) {
        // The unchecked cast assumes that the View handed to the lambda is the view this listener
        // instance was set on.
        @Suppress("UNCHECKED_CAST")
        view?.setOnClickListener(ThrottledClickListener(CLICK_INTERVAL) { action(it as T) })
    }

    @JvmStatic
    fun <T : View> setOnClickListener(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setClickListener(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    /**
     * The action's result may be null; it is discarded, so this behaves like the other aliases.
     */
    @JvmStatic
    fun <T : View> setClick(view: T?, action: (T) -> Unit?) = setOnClick(view) { action(it) }

    @JvmStatic
    fun <T : View> setClickAction(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> bindClick(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> bindListener(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> onClick(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> click(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> attachCloseListener(view: T?, action: (T) -> Unit) = setOnClick(view, action)
}
