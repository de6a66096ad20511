/*
 * Click handler for the send control of the text-translation screen: it hides the keyboard, starts
 * the fragment's entry animation, then hands the current input text to the view model.
 */
package app.translate

import android.view.View
import app.concurrent.KeyboardUtils

/**
     * 发送点击监听器
     */
    class SendClickListener(fragment: TextTranslateFragment) : (View) -> Unit {
        private val fragment: TextTranslateFragment = fragment

        override fun invoke(view: View) {
            // 隐藏软键盘
            hideKeyboard(fragment.view)

            // 启动发送动画
            fragment.setCameraEntryAnimation(true)

            // 触发 ViewModel 的发送逻辑
            fragment.viewModel?.let { viewModel ->
                val text = fragment.binding?.inputEdit?.text?.toString() ?: ""
                // A missing binding or edit text sends an empty string; only a null view model
                // skips the event.
                viewModel.handleViewAction(TranslateEvents.SendText(text))
            }
        }

        /**
         * 隐藏键盘的内部函数引用
         */
        private fun hideKeyboard(view: View?) {
            KeyboardUtils.hideKeyboard(view)
        }
    }
