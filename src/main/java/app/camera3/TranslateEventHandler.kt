/*
 * Turns each UiEvent from the preview screen's state flow into a UI action: titles, toasts,
 * clipboard and share, the language pickers, opening the result screen, and a two-stage image
 * display. First the original photo loads into the footer image while the photo view is hidden and
 * loading is shown, and its Glide listener receives the event type. A later OCR-result event hides
 * loading, shows the result image in the photo view, and wires drag, scale and toggle listeners
 * around one shared Matrix. Every view access goes through the nullable binding, so view updates
 * are skipped while the binding or its views are null.
 */
package app.camera3

import android.content.Intent
import android.graphics.Matrix
import android.view.View
import app.camera.LanguageSettings
import app.camera.TranslationQuotaHelper
import app.concurrent.AppContextHolder
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2
import app.concurrent.ViewUtils
import app.listener.DrawableLoadListener
import app.listener.DrawableToggleListener
import zoom.PhotoScaleListener
import com.galderio.translator.R
import com.galderio.translator.entity.TranslateShowBean
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog
import com.bumptech.glide.Glide
import app.translate2.TranslateResultActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 翻译状态机 - 回调类
 *
 * 处理 UiState 的各种事件并更新 UI
 */
class TranslateEventHandler(private val activity: ImagePreviewActivity) : FlowCollector<UiEvent> {

    override suspend fun emit(state: UiEvent) {
        when (state) {
            is UiEvent.ShowLanguageEvent -> {
                activity.setTitleAndSubtitle(state.sourceLanguageName, state.targetLanguageName)
            }

            is UiEvent.ShowOriginalPhotoEvent -> {
                // Loading stays visible until a ShowYouDaoOcrResultEvent or an IdleEvent hides it.
                activity.setLoadingVisible(true)
                // Alpha 0 keeps the photo view laid out but invisible, so only the original photo
                // shows until the OCR result event sets alpha back to 1.
                activity.binding?.footerBinding?.photoView?.alpha = 0f
                activity.binding?.footerBinding?.footer?.visibility = View.VISIBLE
                activity.binding?.footerBinding?.footer?.let { imageView ->
                    Glide.with(imageView)
                        .asBitmap()
                        .load(state.uri)
                        .listener(OcrResultCallback(activity, state.type))
                        .into(imageView)
                }
            }

            is UiEvent.ShowToastEvent -> {
                activity.showToast(state.msg)
            }

            is UiEvent.IdleEvent -> {
                // A fixed acknowledgement is toasted; loading is hidden here as well as on the OCR
                // result.
                activity.showToast(AppContextHolder.getString(R.string.understood))
                activity.setLoadingVisible(false)
            }

            is UiEvent.CopyResultEvent -> {
                ToastUtils2.show(R.string.copied_url)
                ClipboardHelper.copy(activity, state.content)
            }

            is UiEvent.ShareResultEvent -> {
                AppContextHolder.share(activity, state.content)
            }

            is UiEvent.ShowYouDaoOcrResultEvent -> {
                // Ends the loading that ShowOriginalPhotoEvent started.
                activity.setLoadingVisible(false)
                TranslationQuotaHelper.showRemainingQuota()
                activity.binding?.footerBinding?.apply {
                    photoView?.let { targetPhotoView ->
                        val targetView = footer?.drawable
                        targetPhotoView.alpha = 1f
                        Glide.with(targetPhotoView)
                            .load(state.ocrUrl)
                            .listener(DrawableLoadListener(activity, state.type))
                            .into(targetPhotoView)

                        // A single Matrix is shared by the drag, scale and toggle listeners, so
                        // all three read and change the same transform.
                        val matrix = Matrix()
                        // Two separate PhotoScaleListener instances are created, one for drags and
                        // one for scale changes, both bound to this view and this matrix.
                        targetPhotoView.setOnViewDragListener(PhotoScaleListener(targetPhotoView, matrix))
                        targetPhotoView.setOnScaleChangeListener(PhotoScaleListener(targetPhotoView, matrix))
                        ViewUtils.bindListener(
                            targetPhotoView,
                            DrawableToggleListener(activity, targetView, targetPhotoView, matrix)
                        )
                    }
                }
            }

            is UiEvent.StartEditedEvent -> {
                val bean = TranslateShowBean(
                    state.imgContent,
                    state.tranContent,
                    state.ttsCode
                )
                val intent = Intent(activity, TranslateResultActivity::class.java)
                // The key and the bean type must match what TranslateResultActivity reads;
                // putExtra only accepts Serializable or Parcelable objects here.
                intent.putExtra("extra_name", bean)
                activity.startActivity(intent)
            }

            is UiEvent.ShowSourceLanguageSelectDialogEvent -> {
                val languageSelectedDialog = CameraLanguageSelectedDialog()
                languageSelectedDialog.listener = SourceLanguageListener(activity)
                // The source picker uses the multi-select form with the source history list, and
                // the target picker below uses the single-select form with the target history.
                // Each dialog gets its own listener, so the two choices are handled separately.
                languageSelectedDialog.showMultiSelect(activity.supportFragmentManager,
                    state.selectedLanguageCode,
                    LanguageSettings.Holder.sourceHistoryList,
                    true
                )
            }

            is UiEvent.ShowTargetLanguageSelectDialogEvent -> {
                val languageSelectedDialog = CameraLanguageSelectedDialog()
                languageSelectedDialog.listener = TargetLanguageListener(activity)
                languageSelectedDialog.showSingleSelect(activity.supportFragmentManager,
                    state.selectedLanguageCode,
                    LanguageSettings.Holder.getTargetHistory()
                )
            }
        }
    }
}
