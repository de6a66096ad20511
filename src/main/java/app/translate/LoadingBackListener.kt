/*
 * Bypasses handleViewAction and puts SetLoading(false) straight into uiState. trySend on the
 * unlimited channel returns without suspending.
 */
package app.translate

import com.galderio.translator.presentation.dialog.LoadingDialog

/**
 * 加载框上按返回键时，结束页面的加载状态（加载框随之关闭）。
 */
class LoadingBackListener(private val fragment: TextTranslateFragment) : LoadingDialog.OnBackListener {
    override fun onBack() {
        fragment.viewModel?.uiState?.trySend(TranslateUiState.SetLoading(false))
    }
}
