/*
 * Turns the dialog view model's language events into changes on the dialog's views. A full-list
 * event feeds the item decoration, the side index and the main adapter. Error and empty flags show
 * or hide their layouts and load a placeholder image. A recent-list event builds a header list
 * once and then refreshes it, and a header flag switches the decoration, the index and the expand
 * adapter's header together. Every view is reached through the dialog's nullable fields, so an
 * event that arrives while a field is null changes nothing there. launch suspends until the
 * dialog's lifecycle is destroyed, so it must run in a coroutine tied to the dialog.
 */
package com.galderio.translator.presentation.dialog.language

import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.camera.LanguageRepository
import app.concurrent.KeyboardUtils
import app.flow.safeFlow
import app.language2.CameraLanguageSelectTrueListener
import app.language2.LanguageItemBinder
import app.language2.ScrollToSectionListener

import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.entity.Language

import com.bumptech.glide.Glide

class CameraLanguageLifecycleLauncher(
    private val dialog: CameraLanguageSelectedDialog
){
    suspend fun launch() {

        // With CREATED as the target, the block starts once the lifecycle reaches CREATED and is
        // cancelled only at DESTROYED, so in practice it runs once per dialog.
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

            // If the view model is still null at that moment, this run ends without collecting,
            // and nothing restarts it before the dialog is destroyed.
            val vm = dialog.viewModel ?: return@repeatOnLifecycle

            // flowWithLifecycle pauses collection whenever the dialog drops below STARTED and
            // resumes it when the dialog is started again.
            safeFlow(
                vm.state
                    .flowWithLifecycle(
                        lifecycle = dialog.lifecycle,
                        minActiveState = Lifecycle.State.STARTED
                    )
            ).collect { event ->

                    when (event) {

                        // =========================
                        // ✅ 语言列表（核心）
                        // =========================
                        is LanguageEvent.ShowSupportListEvent -> {

                            val supportLanguages = event.list
                            // indicatorData may be null; the side index then keeps whatever
                            // indicators and listener it already had.
                            val indicatorData = event.indicatorData

                            // The decoration gets one extra leading entry from
                            // LanguageRepository.recentLanguage() ahead of the supported list. For
                            // example, 40 supported languages give the decoration 41 entries,
                            // while the adapter at the end of this branch receives the 40.
                            Log.i(CameraLanguageSelectedDialog.TAG,
                                "ShowLanguageList size=${supportLanguages.size}")

                            // =========================
                            // 1️⃣ 构建完整数据（最近 + 全部）
                            // =========================
                            val finalList = ArrayList<Language>().apply {
                                // 🔥 最近语言（只加一次）
                                add(LanguageRepository.recentLanguage())

                                // 🔥 全部语言
                                addAll(supportLanguages)
                            }

                            // =========================
                            // 2️⃣ ItemDecoration 同步
                            // =========================
                            dialog.itemDecoration?.setLanguages(finalList)

                            // =========================
                            // 3️⃣ 右侧索引同步
                            // =========================
                            indicatorData?.let { indicators ->

                                // 设置数据
                                dialog.binding?.indicatorView?.setIndicators(indicators)

                                // 设置滚动监听
                                dialog.binding?.indicatorView
                                    ?.setOnIndicatorIndexChangeListener(
                                        ScrollToSectionListener(indicators, dialog)
                                    )
                            }

                            // =========================
                            // 4️⃣ 刷新 UI（永远最后）
                            // =========================
                            dialog.languageAdapter?.setItems(supportLanguages)
                        }

                        // =========================
                        // 网络错误
                        // =========================
                        is LanguageEvent.ShowNetErrorEvent -> {
                            val isShow = event.isShow

                            dialog.binding?.netErrorView?.visibility = if (isShow) View.VISIBLE else View.GONE

                            // The image is loaded only when showing; hiding the view leaves its
                            // last image in place.
                            if (isShow) {
                                dialog.binding?.errorImage?.let { imageView ->
                                    Glide.with(imageView)
                                        .load(R.drawable.no_search_data)
                                        .into(imageView)
                                }
                            }
                        }

                        // =========================
                        // 空布局
                        // =========================
                        is LanguageEvent.ShowEmptyLayoutEvent -> {
                            val isShow = event.isShow

                            // When the binding or the empty layout is null, the whole event is
                            // skipped, including hiding the keyboard.
                            dialog.binding?.emptyLayout?.let { layout ->
                                if (isShow) {
                                    KeyboardUtils.hideKeyboard(layout)
                                    layout.visibility = View.VISIBLE

                                    dialog.binding?.emptyImage?.let {
                                        Glide.with(it).load(R.drawable.no_data).into(it)
                                    }
                                } else {
                                    layout.visibility = View.GONE
                                }
                            }
                        }

                        // =========================
                        // ✅ 最近使用（动态 Header）
                        // =========================
                        is LanguageEvent.ShowRecentListEvent -> {
                            val recentList = event.list
                            Log.i(CameraLanguageSelectedDialog.TAG,
                                "ShowRecentLanguageList: $recentList")

                            // The header is built only when the frame exists and is still empty.
                            // The later setItems call runs either way, on whatever recent adapter
                            // is already stored.
                            dialog.headerFrame?.let { container ->

                                // 🔥 避免重复添加
                                if (container.childCount == 0) {
                                    // attachToRoot is false so that the container's layout params
                                    // are used but the view is added only at the addView call
                                    // below. That call makes childCount nonzero, so later events
                                    // skip this block.
                                    val view = LayoutInflater.from(container.context)
                                        .inflate(R.layout.layout_recent_language, container, false)

                                    val recyclerView = view.findViewById<RecyclerView>(R.id.rv)!!
                                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

                                    val adapter = ItemAdapter<Language>().apply {
                                        registerBinder(Language::class.java, LanguageItemBinder(false))
                                        // A tap on a recent-language row goes to
                                        // CameraLanguageSelectTrueListener along with the dialog.
                                        viewHolderListener = CameraLanguageSelectTrueListener(dialog)
                                    }
                                    // Stored on the dialog so that this and every later
                                    // recent-list event can refresh the same adapter.
                                    dialog.recentAdapter = adapter

                                    recyclerView.adapter = adapter

                                    container.addView(view)
                                }
                            }

                            // 🔥 数据更新
                            dialog.recentAdapter?.setItems(recentList)
                        }

                        // =========================
                        // 控制Header显示
                        // =========================
                        is LanguageEvent.UpdateHeaderViewEvent -> {
                            val isShow = event.isShow

                            // One flag drives three things together: the decoration's section
                            // drawing, the side index's visibility and the expand adapter's
                            // header.
                            dialog.itemDecoration?.enabled = isShow
                            dialog.binding?.indicatorView?.visibility = if (isShow) View.VISIBLE else View.GONE

                            if (isShow) {
                                dialog.headerView?.let {
                                    dialog.expandAdapter?.addHeader(it)
                                }
                            } else {
                                // Hiding removes every header from the expand adapter, not only
                                // the one added above.
                                dialog.expandAdapter?.clearHeaders()
                            }
                        }
                    }
                }
        }
    }
}
