/*
 * Hosts the media picker: it sets up an edge-to-edge window, attaches or reuses an
 * ImageMediaFragment, and shows the current selection in a horizontal strip. A lazily built folder
 * popup filters the fragment view model's media by folder name and pushes the result as a
 * SelectMediaAction on the view model's state, which the fragment collects. Selection lives in the
 * shared MediaSelection and is seeded from MediaPickerLauncher only when the fragment is created
 * fresh. The popup reads the fragment's folders on first access, so it should only be touched
 * after onCreate has set fragment.
 */
package com.media.picker.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.SwitchClickListenerA
import app.click.SwitchClickListenerD
import com.media.picker.R
import com.media.picker.adapter.SelectGalleryAdapter
import com.media.picker.bean.MediaFolder
import com.media.picker.databinding.ActivityMediaPickerBinding
import com.media.picker.widget.divider.LinearLayoutDivider
import app.language.ActionClickListener
import listener.SharedClickListener
import app.picker.DeselectMediaAction
import app.picker.FolderPopupDismissListener
import app.picker.MediaPickerCallbacks
import app.media.picker.MediaPickerLauncher
import app.selection.MediaSelection
import util.ToastUtil

/**
 * 媒体选择 Activity。
 */
class MediaPickerActivity: AppCompatActivity() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var viewBinding: ActivityMediaPickerBinding
    var fragment: ImageMediaFragment? = null
    lateinit var adapter: SelectGalleryAdapter

    /**
     * The folders list is read from the fragment once, at first access; if fragment is still null
     * then, folders stays null.
     */
    val folderPopup: FolderPopupWindow by lazy {
        FolderPopupWindow(this@MediaPickerActivity).apply {
            setOnDismissListener(FolderPopupDismissListener(this@MediaPickerActivity))
            folders = fragment?.viewModel?.loadedFolders
            // 切换文件夹时按文件夹名筛选媒体
            onFolderSelected = { newFolder: MediaFolder ->
                fragment?.let { fg ->
                    fg.context?.let { context ->
                        fg.viewModel.let { viewModule ->
                            if (viewModule.selectFolder != newFolder) {
                                // Picking the folder that is already selected emits nothing, so
                                // the list is not refreshed.
                                viewModule.selectFolder = newFolder
                                val executor = {
                                    if(TextUtils.equals(newFolder.folderName, context.resources.getString(R.string.mp_string_all_picture))) {
                                        viewModule.loadedMedias
                                    } else {
                                        viewModule.loadedMedias.filter {
                                            newFolder.folderName == it.folderName
                                        }.toMutableList()
                                    }
                                }
                                // Emitting on state lets the fragment's collector refresh its
                                // adapter and notify mediaSelector.
                                viewModule.state.value = ImageMediaViewModule.MediaAction.SelectMediaAction(
                                    executor(),
                                    newFolder
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing translucent status and drawing bar backgrounds lets the transparent
        // statusBarColor apply, while the layout draws behind the status bar with light-bar icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT

        viewBinding = ActivityMediaPickerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // A new picker starts from the caller's preselection only. Any listener is told before the
        // fragment is attached.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? ImageMediaFragment
        // A restored fragment skips this block, so the current selection is not reset after a
        // configuration change.
        if (fragment == null) {
            val extras = intent.extras
            val mediaFragment = ImageMediaFragment()
            // 新建选择页时清空已选媒体, then takes the caller's earlier picks as selected
            MediaSelection.selectedMedias.clear()
            MediaSelection.selectedMedias.addAll(MediaPickerLauncher.selectedMedia)
            MediaSelection.listener?.onDataChanged()
            // The caller's extras are passed on unchanged as the fragment's arguments.
            if (extras != null) {
                mediaFragment.arguments = extras
            }
            fragment = mediaFragment
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, mediaFragment)
                .commit()
        }
        // This is reassigned on every onCreate, including for a restored fragment, because the
        // callback is built from this activity instance.
        fragment!!.mediaSelector = MediaPickerCallbacks(this, fragment!!)

        adapter = SelectGalleryAdapter().apply {
            onItemClickListener = DeselectMediaAction
        }

        // 水平方向线性布局管理器
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // The transparent divider only adds 2dp of spacing between thumbnails.
        val divider = LinearLayoutDivider(LinearLayoutDivider.Builder(this).apply {
            color = Color.TRANSPARENT
            drawable = ColorDrawable(Color.TRANSPARENT)
            size = ToastUtil.dp2px(this@MediaPickerActivity, 2.0f)
        })

        viewBinding.mediaRecyclerView.layoutManager = layoutManager
        viewBinding.mediaRecyclerView.addItemDecoration(divider)

        viewBinding.mediaRecyclerView.adapter = adapter

        // Each listener receives this activity and an integer code that it dispatches on.
        viewBinding.selectButton.setOnClickListener(ActionClickListener(this,9))
        viewBinding.countText.setOnClickListener(SwitchClickListenerD(this,7))
        viewBinding.titleText.setOnClickListener(SwitchClickListenerA(this,10))
        viewBinding.contentLayout.setOnClickListener(SharedClickListener(1))
    }

}
